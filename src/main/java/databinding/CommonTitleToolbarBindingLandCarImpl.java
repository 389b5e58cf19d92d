/*
 * Builds the land-car title toolbar binding from the card at the root. mapBindings fills seven
 * slots from the id table; the private constructor casts six of them into the BaseItemBinding
 * constructor, clears the root card's tag, stores the binding on the root and queues a pass. That
 * pass, executeBindings, only resets mDirtyFlags, which invalidateAll sets and hasPendingBindings
 * reads, all under the object's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding2.BaseItemBinding;
import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.R;

/**
 * Binding for common_title_toolbar (layout-land-car). No bound variables: the flags only record that one pass
 * is owed.
 */
public final class CommonTitleToolbarBindingLandCarImpl extends BaseItemBinding {

    /**
     * Shared by every instance; each slot number must stay below the count of 7 that the view
     * constructor passes to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1, so it reads 1 until the
     * first executeBindings and 0 after.
     */
    public long mDirtyFlags = -1L;

    // The root view, whose tag the mapper clears.
    public final MaterialCardView rootView;

    static {
        // Slots 1 to 6. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.common_title_toolbar_constraint1, 1);
        sViewsWithIds.put(R.id.common_title_toolbar_image2, 2);
        sViewsWithIds.put(R.id.common_title_toolbar_image3, 3);
        sViewsWithIds.put(R.id.common_title_toolbar_text4, 4);
        sViewsWithIds.put(R.id.common_title_toolbar_image5, 5);
        sViewsWithIds.put(R.id.common_title_toolbar_image6, 6);
    }

    public CommonTitleToolbarBindingLandCarImpl(DataBindingComponent bindingComponent, View root, ImageView image6, ImageView image5, ImageView image3, ImageView image2, MaterialCardView rootView, TextView text4) {
        super(bindingComponent, root, image6, image5, image3, image2, rootView, text4);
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was given 0 observable fields, so no change can schedule
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public CommonTitleToolbarBindingLandCarImpl(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private CommonTitleToolbarBindingLandCarImpl(View root, Object[] bindings) {
        // Slots are passed in the parameter order: slot 6 first, then 5, 3 and 2, slot 0 as the
        // root card and slot 4 as the text. A view of the wrong type in any slot fails the cast
        // here.
        this(null, root, (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[4]);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
