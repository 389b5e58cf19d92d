/*
 * Binds a list screen with an included toolbar layout, whose own binding sits in slot 2 and is
 * kept as actionView. The constructor links that child to this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child, so the pair
 * rebinds and reports pending work as one. Flags 0x1 (child changed) and 0x2 (full rebind) only
 * decide whether work is pending, and executeBindings clears them before running the child's
 * bindings.
 */
package app.databinding2;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmera.masteriptv.R;

public class ToolbarListBinding3 extends AbstractRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 matches the slot count passed to mapBindings. setIncludes says the view in slot 1
        // holds one include of common_toolbar_new, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"common_toolbar_new"}
            , new int[] {2}
            , new int[] {R.layout.common_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428358, 3);
        sViewsWithIds.put(2131428713, 4);
    }

    public ToolbarListBinding3(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarListBinding3(View root, Object[] bindings) {
        super(null, root
              ,(ImageView) bindings[3]
            ,(ConstraintLayout) bindings[0]
            ,(RecyclerView) bindings[4]
            ,(CommonToolbarBinding) bindings[2]

        );
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding actionView = this.actionView;
        if (actionView != null) {
            // the included toolbar binding reports to this one as its container
            setContainedBinding(actionView);
        }
        setRootTag(root);
        // invalidateAll() runs after actionView has been linked back to this binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding's rebind is requested, so the coming pass
        // finds the child dirty too.
        actionView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (actionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionView((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionView(CommonToolbarBinding ActionView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: a change reported for slot 0 with fieldId 0 sets bit 0x1.
                        // hasPendingBindings then turns true, and the next executeBindings runs
                        // the toolbar's bindings.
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
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        actionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(this.actionView);
    }
    /**
     * Starts with all bits set. invalidateAll() narrows it to 0x2, the full-rebind bit.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionView
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable for any id.
        return false;
    }
}
