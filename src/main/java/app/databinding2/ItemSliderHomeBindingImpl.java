/*
 * Holds the main and overlay RoundedImageViews of a home slider item and keeps a flag word saying
 * whether a binding pass is owed. Both views come from the caller. invalidateAll marks a pass as
 * owed and asks for a rebind, and the pass, run through executeBindings, only resets the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_slider_home. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemSliderHomeBindingImpl extends ViewDataBinding {

    /**
     * Maps the main image's id to slot 1 and the overlay's to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_image, 1);
        sViewsWithIds.put(R.id.overlay_image, 2);
    }

    public final RoundedImageView mainImage;
    public final RoundedImageView overlayImage;

    /**
     * -1 means owed; it stays so until executeBindings runs, because the constructor schedules
     * nothing.
     */
    public long dirtyFlags = -1L;

    public ItemSliderHomeBindingImpl(DataBindingComponent bindingComponent, View root, RoundedImageView mainImage, RoundedImageView overlayImage) {
        // Passes 0 observable fields, so onFieldChange is never triggered by a listener.
        super(bindingComponent, root, 0);
        // Both images share a type; swapping the arguments still compiles but puts each image in
        // the other's field.
        this.mainImage = mainImage;
        this.overlayImage = overlayImage;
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
        // Always true, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Leaves both images untouched and clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
