/*
 * Binding for the auto-refresh settings fragment, with no variables. The constructor maps the root
 * into one slot, keeps it as rootLayout, clears its tag and links it to this binding;
 * invalidateAll then marks a pass owed and requests a rebind. executeBindings does no view work
 * and only sets the flag back to 0, so hasPendingBindings is true from construction until the
 * first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_auto_refresh_settings. It has no variables: the flags only record that a pass is owed.
 */
public final class AutoRefreshSettingsFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // A null table means no views are looked up by id; mapBindings fills the one slot from the
        // root's layout tag.
        sViewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public AutoRefreshSettingsFragmentBinding(View root) {
        this(null, root, mapBindings(null, root, 1, null, sViewsWithIds));
    }

    private AutoRefreshSettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
