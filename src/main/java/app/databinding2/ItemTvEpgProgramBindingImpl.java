/*
 * Holds the root FrameLayout of a TV EPG program cell and keeps a flag word saying whether a
 * binding pass is owed. The frame comes from the caller. invalidateAll marks a pass as owed and
 * schedules a rebind, and executeBindings clears the mark and sets no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_tv_epg_program. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemTvEpgProgramBindingImpl extends ViewDataBinding {

    /**
     * Null: no view id is mapped to a slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final FrameLayout rootFrame;

    /**
     * -1 at construction, so hasPendingBindings returns true until a pass runs.
     */
    public long dirtyFlags = -1L;

    public ItemTvEpgProgramBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout rootFrame) {
        // Registers no observable local fields.
        super(bindingComponent, root, 0);
        this.rootFrame = rootFrame;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the flag write.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
