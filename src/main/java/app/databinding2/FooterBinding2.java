package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

public final class FooterBinding2 extends ItemHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values are binding slots 1 and 2; slot 0 is not mapped here.
        sparseIntArray.put(2131428968, 1);
        sViewsWithIds.put(2131428966, 2);
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean y() {
        // The lock keeps this 64-bit read from tearing against writes in A() and v().
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public FooterBinding2(c_2 bindingComponent, View root, LinearLayout label, TextView titleTv) {
        super(bindingComponent, root, label, titleTv);
    }
    @Override
    public final void A() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        F();
    }
    @Override
    public final boolean D(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
