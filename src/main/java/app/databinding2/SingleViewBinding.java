/*
 * A view binding with no variables, whose dirty state is one bit that invalidateAll sets and
 * executeBindings only clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.jalmera.masteriptv.R;

public final class SingleViewBinding extends BaseGridBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
    }

    public SingleViewBinding(int localFieldCount, View root, Object bindingComponent) {
        // The argument order differs from the parameters: the component goes first and
        // localFieldCount last. No views are mapped, and invalidateAll is not called here.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }
}
