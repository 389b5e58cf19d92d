package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding2.GlassDialogBinding5;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binds layout/dialog_playlist_details_tv: the joined GlassDialogBinding5 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogPlaylistDetailsTvBindingImpl extends GlassDialogBinding5 {
    public DialogPlaylistDetailsTvBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view1, TextView view3, TextView view4, TextView view5, TextView view6) {
        super(root);
    }
}
