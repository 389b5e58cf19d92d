/*
 * Binds a layout that holds a RecyclerView and one included toolbar layout; mapBindings creates
 * that layout's SearchBarBaseBinding in slot 2 of a 4-slot array. The container forwards lifecycle
 * work to that child. invalidateAll() also invalidates it, setLifecycleOwner() passes the owner
 * on, and executeBindings() clears this binding's flags before running the child's pass. A change
 * the child reports as field 0 only sets a flag here, because no view in this class reads the
 * child's values.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps one included toolbar binding. Bit 0x1 marks a change reported by that binding and bit 0x2
 * is set by invalidateAll(). hasPendingBindings() also counts the included binding's pending work.
 */
public final class CommonToolbarLayoutBinding extends RecyclerContainerBinding {
    /**
     * setIncludes(1, ...) says the tagged view in slot 1 holds one included layout,
     * common_toolbar, whose binding mapBindings stores in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    /**
     * The -1 start is replaced by 0x2 when the constructor reaches invalidateAll().
     */
    public long dirtyFlags = -1;

    public CommonToolbarLayoutBinding(View view) {
        this(view, mapBindings(null, view, 4, includedLayouts, viewIds));
    }

    private CommonToolbarLayoutBinding(View view, Object[] objects) {
        // Slot 0 is the root ConstraintLayout, slot 3 is the RecyclerView found through viewIds,
        // and slot 2 is the included binding built by mapBindings.
        super(null, view, (ConstraintLayout) objects[0],
                (RecyclerView) objects[3],
                (SearchBarBaseBinding) objects[2]);
        this.layout.setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        // Registering the child as contained sends its rebind requests through this binding. The
        // null check skips registration when the include produced no binding.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated together with this binding, so the next pass rebinds both.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner v2Var) {
        super.setLifecycleOwner(v2Var);
        // Passing the same owner makes the child observe with the lifecycle this binding uses.
        includedBinding.setLifecycleOwner(v2Var);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the included binding; any other id is ignored and reported as no change.
        if (i != 0) {
            return false;
        }
        return onChangeIncludedBinding((SearchBarBaseBinding) obj, i2);
    }

    private boolean onChangeIncludedBinding(SearchBarBaseBinding searchBarBaseBinding, int i) {
        // Only change id 0 counts. For example, onFieldChange(0, child, 0) sets bit 0x1 and
        // returns true, while onFieldChange(0, child, 5) returns false and leaves the flags alone.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // Runs the child's own pending pass as part of this one, after this binding's flags are
        // cleared.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Example: with dirtyFlags at 0 but the child still dirty, this returns true.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    static {
        // The size 4 matches the slot count the constructor gives to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[]{"common_toolbar"},
                new int[]{2}, new int[]{2131624048});
        viewIds = new SparseIntArray();
        // Only the RecyclerView is found by id. Slots 0, 1 and 2 come from layout tags and the
        // include.
        viewIds.put(2131428720, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
