package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_see_all. No bound variables: the flags only record that one pass
 * is owed.
 */
public final class ActivitySeeAllBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 1. Slot 0 is the root layout.
        viewsWithIds.put(R.id.activity_see_all_frame1, 1);
    }

    public ActivitySeeAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public ActivitySeeAllBinding(View root) {
        this(root, mapBindings(null, root, 2, null, viewsWithIds));
    }

    private ActivitySeeAllBinding(View root, Object[] bindings) {
        this(null, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // The argument order of the mapper's call: the field count (this class observes none), the root,
    // the component.
    public ActivitySeeAllBinding(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root);
    }
}
