package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.util.AppUtils;

public final class TextLayoutBinding extends ProviderBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131429086, 2);
        sViewsWithIds.put(2131428764, 3);
    }

    @Override
    public final void A() {
        synchronized (this) {
            // 2 & 3 = 2, which is non-zero, so the next v() call rewrites titleText.
            this.mDirtyFlags = 2;
        }
        F();
    }

    @Override
    public final boolean D(int localFieldId, int bindingComponentIndex, Object variable) {
        return false;
    }

    public TextLayoutBinding(c_2 bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void v() {
        long dirtyFlags;
        // Snapshot and clear under the lock, then update the view outside it. A flag set while the
        // view is being written survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers bits 0 and 1. Either one being set triggers the write.
        if ((dirtyFlags & 3) != 0) {
            AppUtils.setTextIfChanged(this.titleText, null);
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
