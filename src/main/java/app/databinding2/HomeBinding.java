/*
 * Binds the home screen and drives the included toolbar binding alongside it. invalidateAll(),
 * setLifecycleOwner(), executeBindings() and hasPendingBindings() each also act on the toolbar, so
 * the pair rebinds and reports pending work together. The constructor has mapBindings() build five
 * slots with the include table. It hands the hero image, root, list and toolbar binding to the
 * base, links the toolbar as a contained binding and then invalidates both.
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

public class HomeBinding extends HeroListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind; bit 1 is set by updateRegTopBar() when the toolbar
            // reports a change.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) return updateRegTopBar((CommonToolbarBinding) object, fieldId);
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // When this binding's flag is 0, the answer comes from the toolbar, so pending toolbar
        // work still counts as pending here.
        return toolbar.hasPendingBindings();
    }

    private boolean updateRegTopBar(CommonToolbarBinding commonToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        // The toolbar layout is included inside the view at slot 1 and its binding is placed in
        // slot 2. The IncludedLayouts size of 5 matches the five slots passed to mapBindings().
        includes.setIncludes(1, new String[]{"common_toolbar_new"}, new int[]{2}, new int[]{2131624050});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428358, 3);
        sparseIntArray.put(2131428719, 4);
    }

    public HomeBinding(View view) {
        this(view, mapBindings(null, view, 5, sIncludes, sViewsWithIds));
    }

    private HomeBinding(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[3], (ConstraintLayout) objArr[0],
                (RecyclerView) objArr[4], (CommonToolbarBinding) objArr[2]);
        this.rootLayout.setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        ViewDataBinding commonToolbarBinding = this.toolbar;
        if (commonToolbarBinding != null) setContainedBinding(commonToolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
