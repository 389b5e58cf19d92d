package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.SimpleListBinding;

/**
 * Binds layout/activity_user_list_tv: the joined SimpleListBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class ActivityUserListTvBindingImpl extends SimpleListBinding {
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long mDirtyFlags;
    public final ConstraintLayout rootView;

    public ActivityUserListTvBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout layout, RecyclerView view2) {
        super(root);
        this.rootView = layout;
    }
}
