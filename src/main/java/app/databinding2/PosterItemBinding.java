/*
 * Binds a stream item to a poster tile: its stream icon goes to a rounded image and its name to a
 * text view. Unlike the other item bindings, setItem() here only stores the item. The caller must
 * also raise a flag in mDirtyFlags and call requestRebind(), which is made public for that
 * purpose. executeBindings() takes and clears the flags under the lock and binds both views when
 * 0x1 or 0x2 is set.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;


import com.makeramen.roundedimageview.RoundedImageView;

import app.model.StreamItem;
import app.util.AppUtils;

public final class PosterItemBinding extends ViewDataBinding {

    public static final int sViewsWithIds;
    static {
        sViewsWithIds = 0;
    }
    public final RoundedImageView posterImage;
    public final TextView titleText;
    public StreamItem mItem;

    public PosterItemBinding(DataBindingComponent bindingComponent, View root, RoundedImageView posterImage,
            TextView titleText) {
        // There is no invalidateAll() here, so mDirtyFlags stays 0 until a caller sets it.
        super(bindingComponent, root, 0);
        this.posterImage = posterImage;
        this.titleText = titleText;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the pass's 0x3 mask, so both views are rewritten from mItem.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StreamItem item = mItem;
        // For example, setDirtyFlags(0x1) followed by a pass gives 0x1 & 0x3 = 0x1, so both views
        // are bound. With flags at 0, they are left as they are.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /** mItem and mDirtyFlags under the names the list adapters read (item, dirtyFlags). */
    public StreamItem getItem() {
        return mItem;
    }

    public void setItem(StreamItem item) {
        // Only stores the item. A sequence such as setItem(item), setDirtyFlags(getDirtyFlags() |
        // 0x1), requestRebind() gets it onto the views.
        mItem = item;
    }

    public long getDirtyFlags() {
        return mDirtyFlags;
    }

    public void setDirtyFlags(long dirtyFlags) {
        mDirtyFlags = dirtyFlags;
    }

    /** The adapters set the item, raise the flag and ask for the pass themselves. */
    @Override
    public void requestRebind() {
        // The override widens the base method's protected access to public; the behaviour is the
        // base class's.
        super.requestRebind();
    }
}
