/*
 * Builds a BaseProviderCardBinding for a detail screen whose included toolbar is held as a
 * ConstraintBinding, and keeps the two bindings in step. Invalidating, executing, pending checks
 * and the lifecycle owner all reach the toolbar too. mapBindings fills 20 slots: 17 by id, slot 0
 * with the root layout, slot 1 with a LinearLayout and slot 2 with the toolbar binding. Only slots
 * 0 and 2 are handed to the base class. A toolbar change reported as local field 0, field 0, sets
 * bit 0x1.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmera.masteriptv.R;

public final class TvDetailBinding extends BaseProviderCardBinding {

    // ---------- Included layouts ----------
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The toolbar include is tied to slot 2, which the constructor casts to ConstraintBinding.
        // Slot 1 is cast to LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The size of 20 has to reach the highest slot, 19, in the id table below.
        sIncludes.setIncludes(1, new String[]{"common_toolbar_tv"}, new int[]{2}, new int[]{R.layout.common_toolbar_tv});
    }
    // ---------- END INCLUDES ----------

    // ---------- Static view cache ----------
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 3 to 19, after the root, the include's parent and the toolbar in
        // slots 0 to 2.
        sViewsWithIds.put(R.id.result_browse_container, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rating3Layout, 5);
        sViewsWithIds.put(R.id.rating3, 6);
        sViewsWithIds.put(R.id.yearText, 7);
        sViewsWithIds.put(R.id.genreText, 8);
        sViewsWithIds.put(R.id.castLayout, 9);
        sViewsWithIds.put(R.id.actionText, 10);
        sViewsWithIds.put(R.id.actionLayout, 11);
        sViewsWithIds.put(R.id.adventureText, 12);
        sViewsWithIds.put(R.id.adventureLayout, 13);
        sViewsWithIds.put(R.id.fantasyText, 14);
        sViewsWithIds.put(R.id.fantasyLayout, 15);
        sViewsWithIds.put(R.id.horrorText, 16);
        sViewsWithIds.put(R.id.horrorLayout, 17);
        sViewsWithIds.put(R.id.directorText, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
    }
    // ---------- END STATIC CACHE ----------

    // ---------- Dirty flags ----------
    public long dirtyFlags = -1L;

    // ---------- Generated views ----------
    public TvDetailBinding(@Nullable View root) {
        this(root, mapBindings(null, root, 20, sIncludes, sViewsWithIds));
    }

    private TvDetailBinding(View root, Object[] bindings) {
        super(
            null,
            root,

            (ConstraintLayout) bindings[0],
            (ConstraintBinding) bindings[2]
        );

        ((ConstraintLayout) rootLayout).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // setContainedBinding makes this binding the toolbar's container, so the toolbar's rebind
        // requests are routed through it.
        if (toolbar != null)
            setContainedBinding(((ConstraintBinding) toolbar));

        setRootTag(root);
        // Runs after the toolbar is contained. It sets 0x2 here and invalidates the toolbar as
        // well.
        this.invalidateAll();
    }

    // region — Lifecycle
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        ((ConstraintBinding) toolbar).invalidateAll();
        // Comes after the toolbar is invalidated, so by the time the rebind is requested both
        // bindings report pending work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFieldChangeToolbar((ConstraintBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeToolbar(ConstraintBinding object, int fieldId) {
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    // ORs the bit in, so a pending 0x2 from invalidateAll() is kept.
                    dirtyFlags |= 0x1L;
                }
                // Returning true makes ViewDataBinding request a rebind for this binding.
                return true;
            }
        }
        return false;
    }
    // endregion

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The toolbar's bindings run inside this pass, after this binding's flags are cleared.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // Pending bindings in the toolbar alone are enough to report true.
        return ((ConstraintBinding) this.toolbar).hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner after the base class has stored it.
        super.setLifecycleOwner(lifecycleOwner);

        ((ConstraintBinding) this.toolbar).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
