/*
 * A final binding with no variables: invalidateAll() sets the flag to 1 and requests a rebind,
 * executeBindings() only resets it to 0, and every field change is declined.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public final class MiscBinding extends BaseGridBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The two view ids take slots 1 and 2, leaving slot 0 for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131429145, 1);
        sViewsWithIds.put(2131428706, 2);
    }

    /**
     * Parameters arrive as field count, view, component and are passed up reordered as component,
     * view, count.
     */
    public MiscBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
