/*
 * Concrete ItemHeaderBinding built from a label layout and a title TextView that the caller
 * supplies. It binds no data and tracks only mDirtyFlags: invalidateAll() sets it to 0x1 before
 * requestRebind(), and executeBindings() resets it to 0.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class FooterBinding2 extends ItemHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so hasPendingBindings() is
     * false on a new instance.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two ids map to slots 1 and 2, so a mapBindings call with this table needs an array of at
        // least three.
        sparseIntArray.put(2131428968, 1);
        sViewsWithIds.put(2131428966, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock keeps this 64-bit read from tearing against writes in invalidateAll() and executeBindings().
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public FooterBinding2(DataBindingComponent bindingComponent, View root, LinearLayout label, TextView titleTv) {
        super(bindingComponent, root, label, titleTv);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
