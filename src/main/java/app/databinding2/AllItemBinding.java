/*
 * One binding class shared by three item layouts with the same single root view; layoutVariant is
 * kept exactly as the caller passes it. The constructor maps the root into one slot, keeps it as
 * rootLayout, clears its tag, links it to this binding and calls invalidateAll, which marks one
 * pass owed and requests a rebind. executeBindings does no view work and only sets the flag back
 * to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_all_movie, item_all_series, item_all_series_tv. It has no variables: the flags only record that a pass is owed.
 */
public final class AllItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, mapBindings looks nothing up by id and fills the single slot from the
        // layout's binding tag, which the constructor reads as the root.
        sViewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;
    public final int layoutVariant;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings brings it to 0.
     */
    public long dirtyFlags = -1L;

    public AllItemBinding(View root, int layoutVariant) {
        this(null, root, mapBindings(null, root, 1, null, sViewsWithIds), layoutVariant);
    }

    private AllItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, int layoutVariant) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.layoutVariant = layoutVariant;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
