/*
 * Holds the root LinearLayout of a live-player row and tracks only whether a binding pass is owed.
 * invalidateAll sets the dirty flag and asks the framework to rebind, executeBindings clears it,
 * and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_row_player_live. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemRowPlayerLiveBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // No view ids are mapped for this layout.
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;

    /**
     * -1L has every bit set, so a new binding reports pending work until the first executeBindings
     * sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ItemRowPlayerLiveBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
