/*
 * Wraps a layout whose root is itself a HorizontalGridView, with no id table and no data
 * variables. The View constructor maps one slot, casts slot 0 to HorizontalGridView and normalises
 * the variant. It then resets the flags, clears the grid's tag, registers the root and calls
 * invalidateAll(). mDirtyFlags, under the instance lock, is the only binding state.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

public final class GridRowBinding extends ViewDataBinding {
    // Layout variant this binding was created for (0 or 1).
    public int variant;
    public long mDirtyFlags;

    @NonNull
    public final HorizontalGridView gridView;

    public GridRowBinding(DataBindingComponent bindingComponent, View root, HorizontalGridView grid, int variant) {
        // Passes 0 as the local field count, so ViewDataBinding keeps no slots for observed
        // objects.
        super(bindingComponent, root, 0);
        this.variant = variant;
        this.gridView = grid;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public GridRowBinding(@NonNull View root, int variant) {
        // Any variant other than 1 is treated as variant 0.
        this(null, root, (HorizontalGridView) mapBindings(null, root, 1, null, null)[0], variant == 1 ? 1 : 0);
        // The field has no initializer, so it is set to -1 here, right after the delegated
        // constructor; invalidateAll() below then replaces it with 0x1.
        mDirtyFlags = -1L;
        this.gridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
