/*
 * Has the same shape as the phone player binding, for the TV player layout. mapBindings fills a
 * one-slot array from the given roots, and the private constructor casts slot 0 to the root
 * ConstraintLayout, clears its tag, registers the roots with setRootTag and calls invalidateAll to
 * request the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for exo_layout_view_tv. It has no variables: the flags only record that a pass is owed.
 */
public final class ExoLayoutViewTvBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ExoLayoutViewTvBinding(View[] roots) {
        // The root count of 1 sizes the array, and the null map means no views are collected by
        // id.
        this(null, roots, mapBindings(null, roots, 1, null, viewsWithIds));
    }

    private ExoLayoutViewTvBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so the array must hold at least one view.
        super(bindingComponent, roots[0], 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(roots);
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
