/*
 * Binds one series item to a header row: its cover goes to a rounded image and its name to a text
 * view. setItem() stores the item, raises flag 0x1 and schedules a pass. executeBindings() takes
 * and clears the flags under the lock and rebinds both views when 0x1 or the full-rebind flag 0x2
 * is set. The View constructor maps six slots and starts with a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.model.SeriesItem;
import app.util.AppUtils;

public final class MovieDetailHeaderBinding extends ChannelItemBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three views found by id fill slots 3 to 5. The root, the image and the subtitle in slots
        // 0 to 2 come from their tags.
        sViewsWithIds.put(2131428733, 3);
        sViewsWithIds.put(2131428386, 4);
        sViewsWithIds.put(2131429134, 5);
    }

    public MovieDetailHeaderBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private MovieDetailHeaderBinding(View root, Object[] bindings) {
        // The image comes from slot 1, the text layout from 4 and the two texts from 5 and 2.
        super(null, root
            , (RoundedImageView) bindings[1], (LinearLayout) bindings[4]
            , (TextView) bindings[5], (TextView) bindings[2]);
        this.image.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass binds even
        // before setItem().
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced to any property-change listeners before the pass is
        // requested.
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
        // For example, setItem(null) leaves 0x1, and 0x1 & 0x3 = 0x1, so both views are bound with
        // a null poster and a null name.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemPoster = (item != null) ? item.getCover() : null;
            String itemName = (item != null) ? item.getName() : null;

            RoundedImageView image = this.image;
            com.google.android.gms.internal.cast.C2_2.t(image, 2131231567, image, itemPoster);
            AppUtils.setTextIfChanged(this.subtitle, itemName);
        }
    }
    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means the item cannot be set through this generic path, only through
        // setItem().
        return false;
    }
}
