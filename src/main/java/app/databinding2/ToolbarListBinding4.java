/*
 * Binds a list screen with three RecyclerViews and an included common_toolbar_new layout. The
 * toolbar binding is kept as a child that follows every invalidation, pending check, lifecycle
 * owner change and execution of this binding. The View constructor has mapBindings fill ten slots,
 * casts them into the ListScreenBaseBinding fields, registers the child and invalidates
 * everything. invalidateAll() sets bit 0x2 and a toolbar change sets bit 0x1; executeBindings()
 * clears them before running the toolbar.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding4 extends ListScreenBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray viewsWithIds;

    /**
     * All bits are set until the constructor's invalidateAll() leaves 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        // The LinearLayout in slot 1 includes the toolbar layout, and mapBindings stores that
        // layout's binding in slot 2.
        includedLayouts.setIncludes(1, new String[]{"common_toolbar_new"}, new int[]{2}, new int[]{2131624050});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428358, 3);
        viewsWithIds.put(2131428376, 4);
        viewsWithIds.put(2131428711, 5);
        viewsWithIds.put(2131428479, 6);
        viewsWithIds.put(2131428713, 7);
        viewsWithIds.put(2131428842, 8);
        viewsWithIds.put(2131428719, 9);
    }

    public ToolbarListBinding4(android.view.View root) {
        this(root, mapBindings(null, root, 10, includedLayouts, viewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private ToolbarListBinding4(View root, Object[] views) {
        // Every slot from 0 to 9 is used: slots 5, 7 and 9 become firstList, secondList and
        // thirdList, and slot 8 becomes bottomLayout.
        super(null, root, (ImageView) views[3], (LinearLayout) views[4], (ConstraintLayout) views[0],
                (LinearLayout) views[6], (RecyclerView) views[5], (RecyclerView) views[7], (RecyclerView) views[9],
                (LinearLayout) views[8], (CommonToolbarBinding) views[2]);

        rootLayout.setTag(null);

        ((LinearLayout) views[1])
                .setTag(null);

        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        setRootTag(root);
        // Runs last because invalidateAll() dereferences toolbarBinding, so it must follow the super call.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, dropping any 0x1 from D. toolbarBinding.invalidateAll() and requestRebind() then run
     * outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings() is what runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int localFieldId) {
        boolean changed = false;
        // Index 0 is the one observed field that ListScreenBaseBinding reserved, and it holds
        // toolbarBinding.
        if (index != 0) {
            return false;
        }
        CommonToolbarBinding toolbar = (CommonToolbarBinding) object;
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar runs, so a toolbar change raised during that pass sets
            // 0x1 again instead of being lost.
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so callers are told that every
        // variable was accepted.
        return true;
    }
}
