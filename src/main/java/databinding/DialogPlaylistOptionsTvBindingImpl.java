package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.databinding2.GlassDialogBinding7;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binds layout/dialog_playlist_options_tv: the joined GlassDialogBinding7 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogPlaylistOptionsTvBindingImpl extends GlassDialogBinding7 {
    public static final SparseIntArray sViewsWithIds = GlassDialogBinding7.viewsWithIds;
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long mDirtyFlags;

    public DialogPlaylistOptionsTvBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view1, GlassDialogCardView view2, GlassDialogCardView view3) {
        super(root);
    }
}
