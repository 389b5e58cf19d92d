/*
 * Built the same way as the all-movies TV binding, for the all-series layout. The four mapped
 * parts go to TvToolbarBinding2 unchanged, the toolbar becomes a child binding, and the root
 * layout is also kept here.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.CommonTvToolbarBinding2;
import app.databinding2.TvToolbarBinding2;

/**
 * Binds layout/activity_tv_all_series with the views and the included toolbar binding the mapper
 * mapped; the joined TvToolbarBinding2 holds them.
 */
public class ActivityTvAllSeriesBinding extends TvToolbarBinding2 {
    /**
     * Both tables are the parent's objects, so a lookup through either class gives the same slots.
     */
    public static final Object includes = TvToolbarBinding2.includedLayouts;
    public static final SparseIntArray viewsWithIds = TvToolbarBinding2.viewIds;
    public final ConstraintLayout rootLayout;

    /**
     * The argument order must match the parent's constructor, since the call below forwards them
     * by position.
     */
    public ActivityTvAllSeriesBinding(DataBindingComponent bindingComponent, View root,
            ImageView image3, ConstraintLayout rootLayout, RecyclerView recycler4,
            CommonTvToolbarBinding2 toolbar) {
        super(bindingComponent, root, image3, rootLayout, recycler4, toolbar);
        // Attached after super, which Java requires to come first. From here on, toolbar rebinds
        // run inside this binding's pass.
        setContainedBinding(toolbar);
        // Stored after the super call. The parent receives the same root layout object.
        this.rootLayout = rootLayout;
    }
}
