package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.makeramen.roundedimageview.RoundedImageView;

import app.model.StreamItem;
import app.util.AppUtils;

/**
 * Binds a StreamItem's icon and name into a poster cell. A null item writes null to both views.
 */
public final class PosterItemBinding extends h_2 {

    public static final int sViewsWithIds;
    static {
        sViewsWithIds = 0;
    }
    public final RoundedImageView posterImage;
    public final TextView titleText;
    public StreamItem mItem;

    public PosterItemBinding(c_2 bindingComponent, View root, RoundedImageView posterImage,
            TextView titleText) {
        super(0, root, bindingComponent);
        this.posterImage = posterImage;
        this.titleText = titleText;
    }

    @Override
    public final void A() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        F();
    }

    @Override
    public final boolean y() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean D(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so bits raised during the pass are kept for
     * the next one.
     */
    @Override
    public final void v() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StreamItem item = mItem;
        // Either bit of 0x3 rewrites both views. With only one variable, there is no finer split
        // by bit.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemStreamIcon = (item != null) ? item.getStreamIcon() : null;
            String itemName = (item != null) ? item.getName() : null;

            RoundedImageView image = this.posterImage;
            com.google.android.gms.internal.cast.C2_2.t(image, 2131231567, image, itemStreamIcon);
            AppUtils.setTextIfChanged(this.titleText, itemName);
        }
    }
    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags;
}
