package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.databinding2.GlassDialogBinding10;
import com.jalmera.masteriptv.ui.GlassDialogCardView;

/**
 * Binds layout/dialog_sort: the joined GlassDialogBinding10 looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class DialogSortBindingImpl extends GlassDialogBinding10 {
    public static final SparseIntArray sViewsWithIds = GlassDialogBinding10.viewIds;
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long mDirtyFlags;

    public DialogSortBindingImpl(DataBindingComponent bindingComponent, View root,
            GlassDialogCardView view3, GlassDialogCardView view4, GlassDialogCardView view5,
            GlassDialogCardView view6) {
        super(root);
    }
}
