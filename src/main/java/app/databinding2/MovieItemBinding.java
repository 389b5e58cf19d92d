/*
 * Binds one series item to a list row the same way the header binding does. setItem() raises flag
 * 0x1 and schedules a pass, and executeBindings() writes the cover to the rounded image and the
 * name to the subtitle when 0x1 or 0x2 is set. The constructor does not invalidate and mDirtyFlags
 * has no initializer, so a new binding starts with no pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import app.model.SeriesItem;
import app.util.AppUtils;

public final class MovieItemBinding extends ChannelItemBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131428733, 3);
        sViewsWithIds.put(2131428386, 4);
        sViewsWithIds.put(2131429134, 5);
    }

    /**
     * Takes views already located by the caller. Without an invalidateAll() here, nothing is
     * pending until setItem() or invalidateAll() is called.
     */
    public MovieItemBinding(DataBindingComponent bindingComponent, View root, RoundedImageView image,
            LinearLayout layoutTextContainer, TextView releasedDate, TextView title) {
        super(bindingComponent, root
            , image, layoutTextContainer, releasedDate, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested by the pass, so a full rebind rewrites both
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(SeriesItem item) {
        // A null item is accepted; the pass then uses null for both the cover and the name.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeriesItem item = this.item;
        // For example, a fresh binding given setItem(item) holds 0x1, and 0x1 & 0x3 is nonzero, so
        // the cover and name are bound. While the flags are still 0, the block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemPoster = (item != null) ? item.getCover() : null;
            String itemName = (item != null) ? item.getName() : null;

            RoundedImageView image = this.image;
            com.google.android.gms.internal.cast.C2_2.t(image, 2131231567, image, itemPoster);
            AppUtils.setTextIfChanged(this.subtitle, itemName);
        }
    }
    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, so the item reaches this binding only through setItem().
        return false;
    }
}
