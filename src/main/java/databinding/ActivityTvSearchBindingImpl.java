/*
 * Binds the TV search screen's id-mapped views and its one included layout, the catalog toolbar,
 * and keeps the two bindings in step. Construction maps ten slots, hands them to the base class,
 * links the toolbar as a contained binding and forces a first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each carry on into the toolbar, and a
 * whole-toolbar change marks bit 1.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.SearchTvBinding;
import com.jalmera.masteriptv.R;

/**
 * Binding for activity_tv_search. No bound variables; the included catalog toolbar (slot 1) is
 * observed as field 0, so its changes and passes run with this binding's.
 */
public final class ActivityTvSearchBindingImpl extends SearchTvBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Bit 1: toolbar changed, bit 2: full rebind.
    public long mDirtyFlags = -1L;

    static {
        // Holds the include table for ten slots, the same size later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar is a direct child of the root (slot 0) and goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"common_tv_catalog_toolbar"}, new int[]{1},
                new int[]{R.layout.common_tv_catalog_toolbar});
        // Slots 2 to 9 hold views mapped by id; slot 0 is the root and slot 1 the toolbar, so no
        // id here may reuse them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.moviesContainer, 3);
        sViewsWithIds.put(R.id.rvMovies, 4);
        sViewsWithIds.put(R.id.seriesContainer, 5);
        sViewsWithIds.put(R.id.rvSeries, 6);
        sViewsWithIds.put(R.id.liveContainer, 7);
        sViewsWithIds.put(R.id.rvLive, 8);
        sViewsWithIds.put(R.id.rootLayout, 9);
    }

    public ActivityTvSearchBindingImpl(View root) {
        // The 10 must be one more than the highest slot index used, which is 9.
        this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityTvSearchBindingImpl(View root, Object[] bindings) {
        super(null, root, 1, (FrameLayout) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[3],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[8], (RecyclerView) bindings[4],
                (RecyclerView) bindings[6], (LinearLayout) bindings[5], (CommonTvCatalogToolbarBinding) bindings[1]);
        rootLayout.setTag(null);
        // Makes the toolbar send its rebind requests through this binding, so a toolbar change
        // schedules this binding's pass.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces whatever was set, including the all-ones start value.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear, so the answer rests on the toolbar's pending work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is observed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Clearing before the toolbar pass means a change arriving during it sets fresh bits and
        // still leaves a pass owed.
        executeBindingsOn(toolbar);
    }
}
