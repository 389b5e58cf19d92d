package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Eleven ids are mapped but there are no variables. onFieldChange() ignores every change and executeBindings() only clears
 * the flag.
 */
public final class SettingsBinding extends BaseFiveViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
     * Only view2 is forwarded besides the root. dirtyFlags starts at 0 and no invalidateAll() call is made
     * here, so hasPendingBindings() stays false until invalidateAll() is called.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View view, View view2) {
        super(bindingComponent, view, view2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
