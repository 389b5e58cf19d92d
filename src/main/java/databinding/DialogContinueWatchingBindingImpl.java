package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding2.GlassDialogBindingImpl;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binds layout/dialog_continue_watching: the joined GlassDialogBindingImpl looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogContinueWatchingBindingImpl extends GlassDialogBindingImpl {
    public static final SparseIntArray sViewsWithIds = GlassDialogBindingImpl.VIEW_IDS;
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long mDirtyFlags;
    public final GlassDialogCardView rootView;

    public DialogContinueWatchingBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view1, GlassDialogCardView view2, GlassDialogCardView view3,
            TextView view4) {
        super(root);
        this.rootView = view3;
    }
}
