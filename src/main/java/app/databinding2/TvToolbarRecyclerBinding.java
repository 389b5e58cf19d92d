/*
 * Binds a TV list screen with an included TV toolbar held in includedBinding; it has no variables
 * of its own and acts as the toolbar's parent. invalidateAll(), setLifecycleOwner() and
 * executeBindings() each reach the toolbar too, and hasPendingBindings() counts the toolbar's
 * pending work as its own. A toolbar change on local field 0 with field id 0 sets bit 1 and
 * invalidateAll() sets bit 2; executeBindings() clears both and updates no views of its own.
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

public class TvToolbarRecyclerBinding extends ToolbarRecyclerBinding3 {

    /**
     * Tells mapBindings that slot 1 contains an include whose binding goes into slot 2.
     */
    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(this.includedBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flags are 0; for example, own flags 0 with the toolbar pending
        // still gives true.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated before this binding requests its rebind, and that pass then
        // runs the toolbar's bindings through executeBindingsOn.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Any id other than 0 is not the toolbar and is declined.
        return onHeaderChanged((CommonTvToolbarBinding2) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(5);
        INCLUDES = includes;
        includes.setIncludes(1, new String[]{"common_tv_toolbar_new"}, new int[]{2}, new int[]{2131624054});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 and 4 are the image and the recycler; slot 0 is the root, and slots 1 and 2 come
        // from INCLUDES.
        sparseIntArray.put(2131428358, 3);
        sViewsWithIds.put(2131428713, 4);
    }

    /**
     * Passes the views straight up; this constructor neither sets the flags nor registers the
     * toolbar, which the View constructor does.
     */
    public TvToolbarRecyclerBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, CommonTvToolbarBinding2 commonTvToolbarBinding) {
        super(bindingComponent, view, imageView, constraintLayout, recyclerView, commonTvToolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public TvToolbarRecyclerBinding(View root) {
        this(root, mapBindings(null, root, 5, INCLUDES, sViewsWithIds));
    }

    private TvToolbarRecyclerBinding(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (CommonTvToolbarBinding2) bindings[2]);
        // -1 marks the binding as pending until invalidateAll() just below replaces it with 2.
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // the included toolbar binding reports to this one as its container
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onHeaderChanged(CommonTvToolbarBinding2 header, int fieldId) {
        // Field id 0 is the only one accepted, and returning true tells the caller a rebind is
        // needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
