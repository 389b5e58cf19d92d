/*
 * Binds a tabbed screen made of two ConstraintLayouts, an image, a RecyclerView, a TabLayout and
 * an included toolbar. The one-argument constructor has mapBindings fill nine slots and passes
 * them to MainTabsBinding. It then registers the toolbar binding held in viewModel as contained,
 * and each later invalidate, pending check, lifecycle change and execution is forwarded to that
 * toolbar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public class TabbedLayoutBinding extends MainTabsBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The LinearLayout at slot 1 holds the common_title_toolbar include, and that include's
        // binding is placed in slot 2.
        sIncludes.setIncludes(1
                , new String[]{"common_title_toolbar"}
                , new int[]{2}
                , new int[]{2131624046});
        // Views found by resource id go to slots 3 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428358, 3);
        sViewsWithIds.put(2131428918, 4);
        sViewsWithIds.put(2131428920, 5);
        sViewsWithIds.put(2131428922, 6);
        sViewsWithIds.put(2131428704, 7);
        sViewsWithIds.put(2131427943, 8);
    }

    /**
     * -1 keeps the screen pending until the constructor's invalidateAll() sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public TabbedLayoutBinding(View root) {
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private TabbedLayoutBinding(View root, Object[] bindings) {
        // Two arguments are ConstraintLayouts, taken from slots 8 and 0, so swapping those indexes
        // would still cast but would hand over the wrong views.
        super(null, root, (ConstraintLayout) bindings[8], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[7], (TabLayout) bindings[4], (BaseItemBinding) bindings[2]);

        // Clears the binding tags that mapBindings matched on these views.
        header.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        ViewDataBinding toolbar = this.viewModel;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Flag 2 marks this binding, and flag 1 is kept for toolbar changes. For example,
            // after invalidateAll() the flags are 2, and a toolbar change ORs in 1 to make 3.
            mDirtyFlags = 2;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding also makes this screen report pending work.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((BaseItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the only change that ORs in bit 1 and returns true to request a rebind.
     */
    private boolean onChangeToolbar(BaseItemBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
