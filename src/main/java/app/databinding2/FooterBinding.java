/*
 * Binds a footer layout with no variables, passing its LinearLayout to the base and keeping only a
 * dirty flag that invalidateAll() sets to 1 and executeBindings() clears.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class FooterBinding extends SimpleLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Left at 0, so a freshly constructed footer reports no pending bindings until invalidateAll()
     * is called.
     */
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        // Maps three view ids to slots 1 to 3, leaving slot 0 for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428300, 1);
        sparseIntArray.put(2131429066, 2);
        sparseIntArray.put(2131429060, 3);
    }

    /**
     * Only forwards its arguments; unlike the View-only constructors in this package, it neither
     * tags the root nor calls invalidateAll().
     */
    public FooterBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout) {
        super(bindingComponent, view, linearLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
