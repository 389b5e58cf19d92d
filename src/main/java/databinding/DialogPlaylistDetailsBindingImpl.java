package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding2.GlassDialogBinding4;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binds layout/dialog_playlist_details: the joined GlassDialogBinding4 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogPlaylistDetailsBindingImpl extends GlassDialogBinding4 {
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long mDirtyFlags;
    public final ConstraintLayout rootView;

    public DialogPlaylistDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view1, ConstraintLayout layout, TextView view3, TextView view4,
            TextView view5, TextView view6) {
        super(root);
        this.rootView = layout;
    }
}
