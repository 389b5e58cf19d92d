package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Eleven ids are mapped but there are no variables. D() ignores every change and v() only clears
 * the flag.
 */
public final class SettingsBinding extends BaseFiveViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public void A() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        F();
    }

    @Override
    public boolean D(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void v() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean y() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428993, 1);
        sparseIntArray.put(2131428992, 2);
        sparseIntArray.put(2131427959, 3);
        sparseIntArray.put(2131428368, 4);
        sparseIntArray.put(2131429185, 5);
        sparseIntArray.put(2131428844, 6);
        sparseIntArray.put(2131429181, 7);
        sparseIntArray.put(2131429186, 8);
        sparseIntArray.put(2131427653, 9);
        sparseIntArray.put(2131428661, 10);
        sparseIntArray.put(2131429133, 11);
    }

    /**
     * Only view2 is forwarded besides the root. dirtyFlags starts at 0 and no A() call is made
     * here, so y() stays false until A() is called.
     */
    public SettingsBinding(androidx.databinding.c_2 bindingComponent, View view, View view2) {
        super(bindingComponent, view, view2);
    }
}
