/*
 * Passes its root, two views and a flag straight to BaseProviderCardBinding, and keeps a one-bit
 * dirty state with nothing to evaluate on rebind.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.jalmera.masteriptv.R;

public final class ToggleBarBinding extends BaseProviderCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_right, 1);
        sViewsWithIds.put(R.id.img_info, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.tv_host, 5);
        sViewsWithIds.put(R.id.tv_password, 6);
    }

    public ToggleBarBinding(DataBindingComponent bindingComponent, View root, View firstView,
            View secondView, boolean flag) {
        // There is no invalidateAll call here, so a new instance reports no pending bindings.
        super(bindingComponent, root, firstView, secondView, flag);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 rather than ORing it in. The requestRebind that follows schedules
                // an executeBindings that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, although no variable is stored.
        return true;
    }
}
