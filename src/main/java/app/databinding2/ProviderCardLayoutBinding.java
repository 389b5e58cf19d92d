/*
 * Card binding with the same three view ids and slot mapping as ProviderCardFullBinding.
 * mapBindings fills four slots from the ProviderGlassCardView root, and slots 3, 2 and 1 become
 * the image and two texts held by TvDashBaseBinding. Only mDirtyFlags is kept, and no view value
 * is ever written from it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.ui.ProviderGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;

public final class ProviderCardLayoutBinding extends TvDashBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, then the constructor's invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131429161, 1);
        sViewsWithIds.put(2131429086, 2);
        sViewsWithIds.put(2131428762, 3);
    }

    /**
     * Sets 1 and then requests a rebind, and that rebind does nothing but clear the flag.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so this always returns false and never triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }

    public ProviderCardLayoutBinding(View root) {
        // 4 slots: root card at 0 and three id-mapped views at 1 to 3.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ProviderCardLayoutBinding(View root, Object[] bindings) {
        // The component is null; slot 3 is the image, and slots 2 and 1 are the texts, in that
        // order.
        super(null, root, (TvDashImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ProviderGlassCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
