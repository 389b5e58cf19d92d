/*
 * Binds a favorites list screen from a constraint root, a recycler view and an included toolbar
 * binding, and declares no variables. The View constructor maps the tree into four slots, hands
 * them to the base class, registers the included header as a contained binding and invalidates
 * everything. Each pass clears this class's flags and then runs the header's pass. A binding
 * counts as pending when its own flags or the header's are set, and invalidateAll() and
 * setLifecycleOwner() reach the header too.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FavoritesListBinding extends ListFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the parent of the include, 2 the included header binding and 3 the
        // recycler view. setIncludes places the common_toolbar binding under slot 1 into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            1
            , new String[] {"common_toolbar"}
            , new int[] {2}
            , new int[] {2131624048});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding tag, so it is found by id and put in slot 3.
        sViewsWithIds.put(com.jalmera.masteriptv.R.id.recyclerView, 3);
    }

    public FavoritesListBinding(View root) {
        this(root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FavoritesListBinding(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[0], (RecyclerView) bindings[3]
            , (SearchBarBaseBinding) bindings[2]);
        // Removes the tags by which mapBindings located the root and the include's parent.
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones mDirtyFlags with 0x2
        // and also invalidates the header.
        invalidateAll();
    }

    /**
     * Resets this binding to 0x2, then forwards invalidateAll() so the header is reset in the same call.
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
        // Asked only after this binding's lock is released, so the header's check does not run
        // under that lock.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contained header. Its change raises 0x1 and returns true, so the
        // base class schedules a rebind; any other id returns false.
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
        // Passing the same owner keeps the header's LiveData observation tied to this screen's
        // lifecycle.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * There are no expressions here. The flags are cleared and the header's executeBindingsOn is called.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag values are never read here. Clearing them is what lets hasPendingBindings()
            // turn false for this binding.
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
