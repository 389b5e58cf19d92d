package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding2.ConstraintLayoutBinding;

/**
 * Binds layout/bottom_sheet_users: the joined ConstraintLayoutBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class BottomSheetUsersBindingImpl extends ConstraintLayoutBinding {
    // Set by the mapper as generated code does; the joined class keeps its own flags.
    public long mDirtyFlags;
    public final ConstraintLayout rootView;

    public BottomSheetUsersBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout layout) {
        super(root);
        this.rootView = layout;
    }
}
