/*
 * Binds a content list screen that includes a toolbar layout as a nested binding. The public
 * constructor has mapBindings fill 15 slots using sIncludes and sViewsWithIds, and slot 2 comes
 * back as the toolbar's own BaseItemBinding. The private constructor passes that binding and the
 * list views to ContentListBaseBinding and registers it as a contained binding. invalidateAll(),
 * executeBindings(), hasPendingBindings() and setLifecycleOwner() each act on this binding and
 * then on the toolbar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class MainLayoutBinding extends ContentListBaseBinding {
    /**
     * Sized 15 to match the slot count. The include named common_title_toolbar sits in the view at
     * slot 1, and its binding is stored at slot 2, inflated from the layout resource given in the
     * last array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings() is true from field initialisation
     * until the first executeBindings().
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(1, new String[]{"common_title_toolbar"}, new int[]{2}, new int[]{2131624046});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428358, 3);
        sViewsWithIds.put(2131427517, 4);
        sViewsWithIds.put(2131428479, 5);
        sViewsWithIds.put(2131429226, 6);
        sViewsWithIds.put(2131428714, 7);
        sViewsWithIds.put(2131428842, 8);
        sViewsWithIds.put(2131428720, 9);
        sViewsWithIds.put(2131428376, 10);
        sViewsWithIds.put(2131428712, 11);
        sViewsWithIds.put(2131427514, 12);
        sViewsWithIds.put(2131427515, 13);
        sViewsWithIds.put(2131427516, 14);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 stays distinct from the 1 that onFieldChange() sets for toolbar changes, so both bits
            // can be held at once.
            this.mDirtyFlags = 2;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        boolean changed = false;
        // only the included toolbar binding is observed, as local field 0
        if (localFieldId != 0) {
            return false;
        }
        BaseItemBinding baseItemBinding = (BaseItemBinding) variable;
        // Any other component index returns false, so the framework requests no rebind for it;
        // index 0 sets bit 1 and returns true.
        if (bindingComponentIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar binding gets the same owner, so the included layout observes under the same
        // lifecycle as this screen.
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are cleared first, then executePendingBindings() is called on the include.
        executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Pending if this binding's flag is non-zero or the toolbar binding reports pending work; the
     * own lock is released before the toolbar is asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public MainLayoutBinding(View root) {
        // 15 slots: the root at 0, the include's parent at 1, the toolbar binding at 2, and twelve
        // id-mapped views at 3 to 14.
        this(root, mapBindings(null, root, 15, sIncludes, sViewsWithIds));
    }

    private MainLayoutBinding(View root, Object[] bindings) {
        // The component is null. Slot 0 becomes rootLayout and slot 2 the toolbar binding; the
        // other arguments are the image, the linear containers and the three RecyclerViews, picked
        // by slot number.
        super(null, root, (ImageView) bindings[3], (LinearLayout) bindings[10], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[5], (RecyclerView) bindings[11], (RecyclerView) bindings[7],
                (RecyclerView) bindings[9], (LinearLayout) bindings[8], (BaseItemBinding) bindings[2]);
        // This and the next line clear the tags that mapBindings read, on rootLayout and on the
        // include's parent.
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding containedBinding = this.toolbarBinding;
        // setContainedBinding is skipped when slot 2 held no binding; otherwise it links the
        // toolbar as a child of this binding.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // invalidateAll() comes last, so its cascade to toolbarBinding happens after the include is linked
        // above.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
