package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRecyclerBinding2
extends ListFooterBinding {
    /**
     * Size 4 matches the count given to mapBindings. Index 1 pairs with the LinearLayout in bindings[1],
     * and slot 2 pairs with the header binding in bindings[2].
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(1, new String[]{"common_toolbar"}, new int[]{2}, new int[]{2131624048});
        SparseIntArray sparseIntArray;
        viewsWithIds = sparseIntArray = new SparseIntArray();
        // Value 3 is the index the constructor casts to RecyclerView.
        sparseIntArray.put(2131428714, 3);
    }

    public ToolbarRecyclerBinding2(View view) {
        this(view, mapBindings(null, view, 4, includedLayouts, viewsWithIds));
    }

    private ToolbarRecyclerBinding2(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout)bindings[0], (RecyclerView)bindings[3], (SearchBarBaseBinding)bindings[2]);
        // All bits set. The invalidateAll() call at the end overwrites this with 2.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        ViewDataBinding headerBinding = this.headerView;
        // Skipped when bindings[2] is null. Otherwise the header points back at this binding.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The header binding also gets invalidateAll(), so both are marked together.
        this.headerView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 with field id 0 sets bit 1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        SearchBarBaseBinding headerBinding = (SearchBarBaseBinding)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // headerView.executeBindingsOn runs after the own flags are cleared and the lock is released.
        executeBindingsOn(this.headerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
