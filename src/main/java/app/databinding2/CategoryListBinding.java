/*
 * Binds a category list screen made of a constraint root, a recycler view and an included toolbar
 * binding, with no variables of its own. The View constructor maps the inflated tree into four
 * slots, passes them to the base class, registers the included header as a contained binding and
 * marks everything dirty. A binding pass only clears this class's flags and runs the header's
 * pass, so pending work comes from this class's flags or the header's. invalidateAll() and
 * setLifecycleOwner() are passed on to the header so both stay in step.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryListBinding extends ListFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the layout holding the include, 2 the included
        // header binding and 3 the recycler view. setIncludes puts the common_toolbar binding
        // found under slot 1 into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            1
            , new String[] {"common_toolbar"}
            , new int[] {2}
            , new int[] {2131624048});
        sViewsWithIds = new SparseIntArray();
        // The recycler view carries no binding tag, so mapBindings finds it by id and stores it in
        // slot 3.
        sViewsWithIds.put(com.jalmera.masteriptv.R.id.recyclerView, 3);
    }

    public CategoryListBinding(View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryListBinding(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[0], (RecyclerView) bindings[3]
            , (SearchBarBaseBinding) bindings[2]);
        // Clears the tags that mapBindings used to locate the root and the include's parent.
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x2 and the header is invalidated as well.
        invalidateAll();
    }

    /**
     * Sets this binding to 0x2 and forwards invalidateAll() to the header, so both are reset together.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the header is asked, so the header's check runs outside this
        // binding's lock.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered by setContainedBinding(). A change there sets
        // 0x1, and returning true lets the base class schedule a rebind; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((SearchBarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(SearchBarBaseBinding HeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This layout has no expressions of its own. The pass clears the flags and then calls the
     * header's executeBindingsOn.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Neither 0x1 nor 0x2 is read. The pass only needs them cleared so that
            // hasPendingBindings() stops reporting this binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // 0x1: header binding changed, 0x2: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
