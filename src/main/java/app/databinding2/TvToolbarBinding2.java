/*
 * Binds a TV list screen from an inflated root. mapBindings fills 5 slots: slot 0 is the root
 * layout, slot 1 the view holding the include, slot 2 the included toolbar binding, and slots 3
 * and 4 the back icon and list found by id. The container passes invalidation, the lifecycle owner
 * and each binding pass on to the toolbar, and counts the toolbar's pending work as its own. The
 * caller-supplied constructor skips this setup, so that path starts with flags 0 and no contained
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the TV list screens with an included common_tv_toolbar_new. Bit 0x1 marks a toolbar
 * change and bit 0x2 is set by invalidateAll().
 */
public class TvToolbarBinding2 extends TvToolbarBaseBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    /**
     * Own flags stay clear until invalidateAll() runs or the toolbar reports field 0.
     */
    public long dirtyFlags;

    public TvToolbarBinding2(DataBindingComponent c_2Var, View view,
                             ImageView imageView,
                             ConstraintLayout constraintLayout,
                             RecyclerView recyclerView,
                             CommonTvToolbarBinding2 commonTvToolbarBinding2) {
        super(c_2Var, view, imageView, constraintLayout, recyclerView, commonTvToolbarBinding2);
    }

    static {
        includedLayouts = new IncludedLayouts(5);
        // setIncludes(1, ...) places the one include inside the slot-1 view and its binding in
        // slot 2.
        includedLayouts.setIncludes(1, new String[]{"common_tv_toolbar_new"}, new int[]{2}, new int[]{2131624054});
        viewIds = new SparseIntArray();
        viewIds.put(2131428358, 3);
        viewIds.put(2131428702, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means the next pass rebinds both bindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Example: own flags at 0 with the toolbar dirty still returns true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // The toolbar's pass runs inside this one, after this binding's own flags are cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner vVar) {
        super.setLifecycleOwner(vVar);
        // Gives the toolbar the same owner, so it observes with this screen's lifecycle.
        toolbarBinding.setLifecycleOwner(vVar);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only field id 0, the toolbar binding, is observed; other ids report no change.
        if (i != 0) {
            return false;
        }
        return onChangeToolbarBinding((CommonTvToolbarBinding2) obj, i2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public TvToolbarBinding2(View root) {
        this(root, mapBindings(null, root, 5, includedLayouts, viewIds));
    }

    private TvToolbarBinding2(View root, Object[] bindings) {
        // Slot 3 becomes backIcon, 0 toolbarLayout, 4 itemList and 2 the included toolbar binding.
        this(null, root, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (CommonTvToolbarBinding2) bindings[2]);
        // Set to -1 here, then replaced by 0x2 when invalidateAll() runs at the end of this
        // constructor.
        this.dirtyFlags = -1L;
        this.toolbarLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // the included toolbar binding reports to this one as its container
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbarBinding(CommonTvToolbarBinding2 commonTvToolbarBinding2, int i) {
        // Example: onFieldChange(0, toolbar, 0) ORs in 0x1 and returns true, so a rebind is
        // requested; change id 3 returns false and leaves the flags unchanged.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
