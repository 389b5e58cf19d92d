/*
 * Binds a ConstraintLayout holding one rounded image view. Each dirty rebind passes that view to
 * AppUtils.loadPosterImage with two null arguments. The constructor maps two slots without an id
 * table, keeps slot 1 as roundedImage, and ends with invalidateAll(), so the first
 * executeBindings() after construction makes the load call.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.util.AppUtils;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageBinding extends ViewDataBinding {
    /**
     * Starts at -1 with all bits set, so hasPendingBindings() is true until executeBindings() first clears it.
     */
    public long mDirtyFlags = -1;
    public final RoundedImageView roundedImage;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 & 3 = 2, which is non-zero, so the first executeBindings() after this loads the image.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observed fields exist, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public RoundedImageBinding(View root) {
        super(null, root, 0);
        // 2 slots and no id table: slot 0 is the root layout and slot 1 the image, both found
        // through the binding tags the layout carries.
        Object[] bindings = mapBindings(null, root, 2, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.roundedImage = (RoundedImageView) bindings[1];
        // Its tag is cleared once read, like the root's on the line above.
        this.roundedImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flag is copied and reset inside the lock, and the load runs outside it, so an
        // invalidateAll() during the load leaves a fresh flag for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers both bits. For each value this class stores (-1, 2, 0), any non-zero flag
        // passes: -1 & 3 = 3.
        if ((dirtyFlags & 3) != 0) {
            AppUtils.loadPosterImage(this.roundedImage, null, null);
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
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
