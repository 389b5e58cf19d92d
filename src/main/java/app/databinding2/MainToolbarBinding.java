package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class MainToolbarBinding extends HeroListBinding {
    /**
     * The 5 here equals the count given to ViewDataBinding.C. Index 1 matches the LinearLayout in bindings[1],
     * and slot 2 matches the toolbar binding in bindings[2].
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(1, new String[]{"common_toolbar_new"}, new int[]{2}, new int[]{2131624050});
        SparseIntArray sparseIntArray;
        viewsWithIds = sparseIntArray = new SparseIntArray();
        // Values 3 and 4 are the indices cast to ImageView and RecyclerView in the constructor.
        sparseIntArray.put(2131428358, 3);
        viewsWithIds.put(2131428719, 4);
    }

    public MainToolbarBinding(View view) {
        this(view, mapBindings(null, view, 5, includedLayouts, viewsWithIds));
    }

    private MainToolbarBinding(View view, Object[] bindings) {
        super(null, view, (ImageView)bindings[3], (ConstraintLayout)bindings[0], (RecyclerView)bindings[4], (CommonToolbarBinding)bindings[2]);
        // All bits set. The closing invalidateAll() call replaces this with 2.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        // Skipped when bindings[2] is null. Otherwise the toolbar's containing binding is pointed back at
        // this binding.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included toolbar also gets invalidateAll(), so both bindings are marked together.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 with field id 0 sets bit 1 and returns true. Everything else returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        CommonToolbarBinding toolbarBinding = (CommonToolbarBinding)object;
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared first, and toolbar.executePendingBindings() runs after the lock is released.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
