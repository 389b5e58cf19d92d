package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.c_2;

/**
 * Has no includes. sViews maps slots 1 through 3.
 */
public final class ToggleRowBinding extends BaseProviderCardBinding {

    public static final SparseIntArray sViews;

    /**
     * This starts at 0 and no constructor here calls A(), so y() reports false until A() runs.
     */
    public long mDirtyFlags;

    static {
        sViews = new SparseIntArray();

        sViews.put(2131428080, 1);
        sViews.put(2131429161, 2);
        sViews.put(2131428255, 3);
    }

    @Override
    public final void A() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        F();
    }

    @Override
    public final boolean D(int index, int i2, Object obj) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ToggleRowBinding(c_2 component, View root, View tabLayout, View tabTitle,
                            boolean mainTitle) {
        // Every argument, including the boolean, is passed to the superclass unchanged.
        super(component, root, tabLayout, tabTitle, mainTitle);
    }
}
