/*
 * Builds the sw600dp common_toolbar_new binding from the card at its root. mapBindings fills nine
 * slots; the private constructor casts seven of them into the CommonToolbarBinding constructor,
 * clears the root card's tag, stores the binding on the root and queues a pass. executeBindings
 * only clears mDirtyFlags, which invalidateAll sets to 1 and hasPendingBindings tests, both under
 * the object's lock, so no view is ever written.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding2.CommonToolbarBinding;
import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;

/**
 * Binding for common_toolbar_new (layout-sw600dp). No bound variables: the flags only record that one pass
 * is owed.
 */
public final class CommonToolbarNewBindingSw600dpImpl extends CommonToolbarBinding {

    /**
     * Each slot number must stay below the count of 9 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Set to 1 by the constructor's invalidateAll, then to 0 by the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    // The root view, whose tag the mapper clears.
    public final MaterialCardView rootView;

    static {
        // Slots 1 to 8. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.common_toolbar_new_constraint1, 1);
        sViewsWithIds.put(R.id.common_toolbar_new_image2, 2);
        sViewsWithIds.put(R.id.common_toolbar_new_image3, 3);
        sViewsWithIds.put(R.id.common_toolbar_new_text4, 4);
        sViewsWithIds.put(R.id.common_toolbar_new_linear5, 5);
        sViewsWithIds.put(R.id.common_toolbar_new_edit6, 6);
        sViewsWithIds.put(R.id.common_toolbar_new_image7, 7);
        sViewsWithIds.put(R.id.common_toolbar_new_image8, 8);
    }

    public CommonToolbarNewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, ImageView image8, ImageView image7, EditText edit6, ImageView image3, ImageView image2, MaterialCardView rootView, TextView text4) {
        super(bindingComponent, root, image8, image7, edit6, image3, image2, rootView, text4);
        this.rootView = rootView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base holds 0 observable fields, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public CommonToolbarNewBindingSw600dpImpl(View root) {
        // Nine slots: the root card at 0 and the ids at 1 to 8.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private CommonToolbarNewBindingSw600dpImpl(View root, Object[] bindings) {
        // Slots 8, 7, 6, 3 and 2 fill the first five view parameters in that order, slot 0 is the
        // root card and slot 4 is the text. A view of the wrong type in any of them fails the
        // cast.
        this(null, root, (ImageView) bindings[8], (ImageView) bindings[7], (EditText) bindings[6], (ImageView) bindings[3], (ImageView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[4]);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
