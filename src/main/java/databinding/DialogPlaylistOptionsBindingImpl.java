package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding2.GlassDialogBinding6;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binds layout/dialog_playlist_options: the joined GlassDialogBinding6 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogPlaylistOptionsBindingImpl extends GlassDialogBinding6 {
    public static final SparseIntArray sViewsWithIds = GlassDialogBinding6.sViews;
    public final ConstraintLayout rootView;

    public DialogPlaylistOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view1, GlassDialogCardView view2, GlassDialogCardView view3,
            ConstraintLayout layout) {
        super(root);
        this.rootView = layout;
    }
}
