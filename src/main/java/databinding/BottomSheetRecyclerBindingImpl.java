package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.RecyclerListBinding;

/**
 * Binds layout/bottom_sheet_recycler: the joined RecyclerListBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class BottomSheetRecyclerBindingImpl extends RecyclerListBinding {
    public static final SparseIntArray sViewsWithIds = RecyclerListBinding.VIEW_IDS;
    public final LinearLayout rootView;

    public BottomSheetRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView view2, RecyclerView view3, LinearLayout layout) {
        super(root);
        this.rootView = layout;
    }
}
