/*
 * Binding for a toggle row layout with no variables or expressions. Its dirty flag only records a
 * requested rebind, which executeBindings() clears. The only constructor passes its views and flag
 * straight to BaseProviderCardBinding without mapping views, so the flag stays 0 until
 * invalidateAll() runs.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;


public final class ToggleRowBinding extends BaseProviderCardBinding {

    public static final SparseIntArray sViews;

    public long mDirtyFlags;

    static {
        sViews = new SparseIntArray();

        // Maps three view ids to slots 1 to 3.
        sViews.put(2131428080, 1);
        sViews.put(2131429161, 2);
        sViews.put(2131428255, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ToggleRowBinding(DataBindingComponent component, View root, View tabLayout, View tabTitle,
                            boolean mainTitle) {
        super(component, root, tabLayout, tabTitle, mainTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing the value.
        return true;
    }
}
