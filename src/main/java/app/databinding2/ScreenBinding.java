/*
 * Builds a RecyclerBinding2 screen whose layout includes a CommonToolbarBinding, and keeps that
 * nested binding in step with its own. invalidateAll(), executeBindings(), hasPendingBindings()
 * and setLifecycleOwner() each also reach the toolbar. A change the toolbar reports as local field
 * 0, field 0, sets this binding's dirty bit 0x1. The root-only constructor maps five slots,
 * registers the toolbar as a contained binding and marks both dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.R;

public class ScreenBinding extends RecyclerBinding2 {

    // ---------- Included layouts ----------
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots in all. The include inside slot 1's view uses the common_toolbar_new layout,
        // and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"common_toolbar_new"}, new int[]{2}, new int[]{R.layout.common_toolbar_new});
    }
    // ---------- END INCLUDES ----------

    // ---------- Static view cache ----------
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two id entries fill slots 3 and 4; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.result_browse_container, 3);
        sViewsWithIds.put(R.id.recyclerView_2, 4);
    }
    // ---------- END STATIC CACHE ----------

    // ---------- Dirty flags ----------
    public long dirtyFlags = -1L;

    public ScreenBinding(@Nullable View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ScreenBinding(View root, Object[] bindings) {
        super(
            null,
            root,

            (ImageView) bindings[3],
            (ConstraintLayout) bindings[0],

            (RecyclerView) bindings[4],
            (CommonToolbarBinding) bindings[2]
        );

        ((LinearLayout) bindings[1]).setTag(null);
        this.container.setTag(null);
        // setContainedBinding makes this binding the toolbar's container, so the toolbar's rebind
        // requests are routed through this one.
        if (toolbar != null)
            setContainedBinding(toolbar);

        this.setRootTag(root);
        // Runs after the toolbar is contained. invalidateAll() also invalidates the toolbar, so
        // both bindings start with pending work.
        this.invalidateAll();
    }

    // region — Lifecycle
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included toolbar gets the same call before requestRebind() runs on this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFieldChangeToolbar((CommonToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeToolbar(CommonToolbarBinding object, int fieldId) {
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    // ORs the bit in, so a pending 0x2 from invalidateAll() survives a toolbar change.
                    dirtyFlags |= 0x1L;
                }
                // Returning true makes ViewDataBinding request a rebind. Any field id other than 0
                // falls through to false and is ignored.
                return true;
            }
        }
        return false;
    }
    // endregion

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Runs the toolbar's pending bindings in this same pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The toolbar gets the same owner right after the base class stores it.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
