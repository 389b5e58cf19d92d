/*
 * Binds a layout that has a single content view inside a ConstraintLayout root, with no variables
 * and no observed fields. The class's only state is a dirty-flag word that invalidateAll() sets to
 * bit 1 and executeBindings() clears. hasPendingBindings() reports whether that word is non-zero,
 * which is true only between those two calls.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.R;

public final class SingleViewLayoutBinding extends ConstraintBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll(); no other method in this class raises it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
    }

    public SingleViewLayoutBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout) {
        super(bindingComponent, view, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object model, int localId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so the pass just clears the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
