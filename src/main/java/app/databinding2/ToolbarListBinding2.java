/*
 * Binds a list screen whose layout includes a toolbar layout as a nested binding. Construction
 * maps four slots: the root ConstraintLayout, a LinearLayout holding the include, the toolbar's
 * own binding, and a RecyclerView. Every lifecycle call is forwarded to that nested binding, so
 * the toolbar rebinds, reports pending work and follows the lifecycle owner together with this
 * outer binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding2 extends ToolbarListBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Include index 2 must match arr[2], which the constructor casts to SearchBarBaseBinding.
        sIncludes.setIncludes(1, new String[] { "common_toolbar" }, new int[] { 2 }, new int[] { 2131624048 });
        sViewsWithIds = new SparseIntArray();
        ToolbarListBinding2.sViewsWithIds.put(2131428702, 3);
    }

    public ToolbarListBinding2(final View view) {
        // Size 4 covers slot 3 from sViewsWithIds and slot 2 from sIncludes. It matches the ViewDataBinding.IncludedLayouts(4)
        // capacity.
        this(view, mapBindings(null, view, 4, ToolbarListBinding2.sIncludes, ToolbarListBinding2.sViewsWithIds));
    }

    private ToolbarListBinding2(final View view, final Object[] arr) {
        super(null, view, (ConstraintLayout) arr[0], (RecyclerView) arr[3], (SearchBarBaseBinding) arr[2]);
        this.mDirtyFlags = -1L;
        // The tags on the root and on the include's parent are cleared before setRootTag attaches
        // this binding to the root.
        this.rootLayout.setTag((Object) null);
        ((LinearLayout) arr[1]).setTag((Object) null);
        final ViewDataBinding containedToolbar = this.toolbar;
        if (containedToolbar != null) {
            // Registering the toolbar as contained makes its rebind requests go through this outer
            // binding.
            setContainedBinding(containedToolbar);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The toolbar is executed after this binding's own flag is cleared, so its views are
        // refreshed in the same pass even when only the outer flag was set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The outer flags are checked under the lock and the toolbar outside it; pending work in
        // either one counts.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the toolbar too means a full rebind also refreshes every view inside the
        // include.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Only local field 0, the included toolbar, is handled; any other id returns false.
        if (n != 0) {
            return false;
        }
        final SearchBarBaseBinding changedToolbar = (SearchBarBaseBinding) o;
        // Field id 0 stands for a change to the whole toolbar binding. It sets bit 0 and reports a
        // change, while any other field id returns false and leaves the flags alone.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that observers inside the toolbar use the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
