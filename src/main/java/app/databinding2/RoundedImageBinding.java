package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import app.ui.util.AppUtils;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageBinding extends h_2 {
    /**
     * Starts at -1 with all bits set, so y() is true until v() first clears it.
     */
    public long mDirtyFlags = -1;
    public final RoundedImageView roundedImage;

    @Override
    public final void A() {
        synchronized (this) {
            // 2 & 3 = 2, which is non-zero, so the first v() after this loads the image.
            this.mDirtyFlags = 2;
        }
        F();
    }

    @Override
    public final boolean D(int localFieldId, int bindingComponentIndex, Object variable) {
        return false;
    }

    public RoundedImageBinding(View root) {
        // Two slots and no id map: the root ConstraintLayout at 0 and the rounded image at 1.
        Object[] bindings = h_2.C(root, 2, null, null);
        super(0, root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.roundedImage = (RoundedImageView) bindings[1];
        this.roundedImage.setTag(null);
        H(root);
        A();
    }

    @Override
    public final void v() {
        long dirtyFlags;
        // Snapshot then clear under the lock; the image load runs outside it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            AppUtils.loadPosterImage(this.roundedImage, null, null);
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
