/*
 * Binds a list screen whose header binding, from ContentListBinding, is an included title toolbar.
 * The header is tied in both directions: invalidateAll() and setLifecycleOwner() are passed on to
 * it, hasPendingBindings() asks it too, and executeBindings() runs its pending bindings after
 * clearing this binding's flags. A header change reported as local field 0 with field id 0 sets
 * bit 1, which makes this binding pending again.
 */
package app.databinding2;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ToolbarContentBinding extends ContentListBinding {

    /**
     * Describes the include: slot 1 holds the included layout, and its binding fills slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * -1 keeps hasPendingBindings() true until the constructor's invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    @Override // ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are cleared, and then executePendingBindings() is called on the header.
        executeBindingsOn(this.iHeader);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's own flags are 0, so a pending header alone is enough to
        // return true.
        if (this.iHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // invalidateAll() is passed on to the header as well, so one call marks both.
        this.iHeader.invalidateAll();
        requestRebind();
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; any other id is declined with false.
        if (localFieldId != 0) {
            return false;
        }
        return onHeaderChanged((BaseItemBinding) object, fieldId);
    }

    @Override // ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings work against one lifecycle.
        this.iHeader.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Five slots: 0 the root layout, 1 the LinearLayout holding the include, 2 the header
        // binding, 3 the image and 4 the recycler.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = includes;
        // The layout included under slot 1 puts its binding into slot 2; the int is its layout
        // resource, passed on as it is.
        includes.setIncludes(1, new String[]{"common_title_toolbar"}, new int[]{2}, new int[]{2131624046});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428358, 3);
        sViewsWithIds.put(2131428704, 4);
    }

    public ToolbarContentBinding(View view) {
        this(view, mapBindings(null, view, 5, INCLUDES, sViewsWithIds));
    }

    // The views are looked up once and handed on to the base constructor.
    private ToolbarContentBinding(View view, Object[] bindings) {
        // Slot 2 holds a binding rather than a View; mapBindings creates it from the include
        // described in INCLUDES.
        super(null, view, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (BaseItemBinding) bindings[2]);
        this.layout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding header = this.iHeader;
        // Registering the header as contained makes this binding its parent for rebind requests.
        if (header != null) {
            setContainedBinding(header);
        }
        setRootTag(view);
        invalidateAll();
    }

    private boolean onHeaderChanged(BaseItemBinding header, int fieldId) {
        // Only field id 0 dirties this binding; returning true tells the caller that a rebind is
        // needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
