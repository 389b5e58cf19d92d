/*
 * Binds a screen made of an included toolbar layout above a RecyclerView. The static include table
 * makes mapBindings inflate common_toolbar into slot 2 under the LinearLayout in slot 1, and the
 * constructor hands the root, list and toolbar binding to ToolbarListBindingBase. Invalidation,
 * lifecycle owner and pending checks all cascade to the toolbar. A change reported by the toolbar
 * sets bit 1, and each pass runs the toolbar's own bindings.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.R;

public final class ToolbarRecyclerBinding extends ToolbarListBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so a pass is pending from construction.
     */
    public long mDirtyFlags = -1L;

    static {
        // Four slots: 0 root, 1 the include's parent LinearLayout, 2 the included toolbar binding,
        // 3 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                1,
                new String[]{"common_toolbar"},
                new int[]{2},
                new int[]{R.layout.common_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_list, 3);
    }

    public ToolbarRecyclerBinding(View view) {
        this(view, mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarRecyclerBinding(View view, Object[] bindings) {
        // Slot 2 holds a binding object, not a view, because it is the included layout.
        super(null, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (SearchBarBaseBinding) bindings[2]);
        rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Only a non-null toolbar is registered as a contained binding, but invalidateAll() and
        // the other overrides call it unconditionally.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; the toolbar is invalidated too, so its views refresh in
            // the same rebind.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object model, int localId) {
        // Field 0 is the toolbar binding; any other field id is ignored and returns false.
        return fieldId == 0 && onChangeModel((SearchBarBaseBinding) model, localId);
    }

    private boolean onChangeModel(SearchBarBaseBinding model, int fieldId) {
        // Only localId 0, a change to the whole included binding, sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar observes with the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so the pass only clears flags and then runs
        // the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, the toolbar's outside it; either being dirty
            // means a pass is due.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
