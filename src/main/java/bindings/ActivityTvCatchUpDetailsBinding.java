package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.HomeScreenBinding;

/**
 * Binds layout/activity_tv_catch_up_details: the joined HomeScreenBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class ActivityTvCatchUpDetailsBinding extends HomeScreenBinding {
    public static final SparseIntArray viewsWithIds = HomeScreenBinding.sViewsWithIds;
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ActivityTvCatchUpDetailsBinding(DataBindingComponent bindingComponent, View root,
            ImageView image3, ImageView image4, TextView text5, RecyclerView recycler6,
            RecyclerView recycler7, ImageView image1, ConstraintLayout rootLayout) {
        super(root);
        this.rootLayout = rootLayout;
    }
}
