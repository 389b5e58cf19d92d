package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding with no variables: A() sets 1, v() clears it, and D() declines every change.
 */
public final class MiscBinding extends BaseGridBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.h_2
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.h_2
    public final boolean y() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.h_2
    public final void A() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        F();
    }

    @Override // androidx.databinding.h_2
    public final boolean D(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values are the distinct slots 1 and 2.
        sparseIntArray.put(2131429145, 1);
        sViewsWithIds.put(2131428706, 2);
    }

    /**
     * Hands the count, view and component on unchanged. No view slots are read here.
     */
    public MiscBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
