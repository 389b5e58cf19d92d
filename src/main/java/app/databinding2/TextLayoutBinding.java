/*
 * Binds a title TextView, setting it through AppUtils.setTextIfChanged on each dirty rebind and
 * always passing null as the text. Its only constructor takes the view directly and does not
 * invalidate, so the flag stays 0 and nothing is written until invalidateAll() is called.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.util.AppUtils;

public final class TextLayoutBinding extends ProviderBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots start at 2 here; there is no id entry for slot 1.
        sViewsWithIds.put(2131429086, 2);
        sViewsWithIds.put(2131428764, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 passes the mask in executeBindings(): 2 & 3 = 2, which is non-zero.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }

    /**
     * No lookup or invalidation is done; the view is stored by the base constructor.
     */
    public TextLayoutBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flag is copied and cleared under the lock, and the text call runs outside it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // The text passed is null, so what the view then shows is decided by setTextIfChanged.
            AppUtils.setTextIfChanged(this.titleText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id, as this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
