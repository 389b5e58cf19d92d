package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;

public final class ThumbnailBinding extends ConstraintBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 and 2 are mapped; only the main layout reaches ConstraintBinding.
        sparseIntArray.put(2131428167, 1);
        sViewsWithIds.put(2131429124, 2);
    }
    public ThumbnailBinding(c_2 bindingComponent, View root, ConstraintLayout main) {
        super(bindingComponent, root, main);
    }
    @Override
    public final void A() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        F();
    }
    @Override
    public final boolean D(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean y() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
