package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.CommonTvToolbarBinding2;
import app.databinding2.TvToolbarRecyclerBinding;

/**
 * Binds layout/activity_tv_live with the views and the included toolbar binding the mapper mapped;
 * the joined TvToolbarRecyclerBinding holds them.
 */
public class ActivityTvLiveBinding extends TvToolbarRecyclerBinding {
    public static final Object includes = TvToolbarRecyclerBinding.INCLUDES;
    public static final SparseIntArray viewsWithIds = TvToolbarRecyclerBinding.sViewsWithIds;
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ActivityTvLiveBinding(DataBindingComponent bindingComponent, View root, ImageView image3,
            ConstraintLayout rootLayout, RecyclerView recycler4, CommonTvToolbarBinding2 toolbar) {
        super(bindingComponent, root, image3, rootLayout, recycler4, toolbar);
        setContainedBinding(toolbar);
        this.rootLayout = rootLayout;
    }
}
