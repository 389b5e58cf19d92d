/*
 * Binds a poster tile to the StreamItem in the inherited item field. executeBindings() takes and
 * clears mDirtyFlags under the instance lock, then passes the item's stream icon string to
 * logoImage through C2_2.t and its name to nameText. invalidateAll() marks bit 0x2, which falls
 * inside the 0x3 mask, so a full refresh always reapplies both views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.internal.cast.C2_2;
import com.makeramen.roundedimageview.RoundedImageView;

import app.model.StreamItem;
import app.util.AppUtils;

public final class PosterItemBinding2 extends PosterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer and the constructor never calls invalidateAll(), so the flags are 0 on a
     * new instance and nothing is applied until they are marked.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131427580, 3);
    }
    public PosterItemBinding2(DataBindingComponent bindingComponent, View root, ImageView thumbnail, RoundedImageView logoImage, LinearLayout poster, TextView nameText) {
        super(bindingComponent, root, thumbnail, logoImage, poster, nameText);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a mark made while the views below are
            // updated is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StreamItem item = this.item;
        String logoUrl = null;
        String name = null;
        // Example: after invalidateAll() the flags are 0x2, and 0x2 & 0x3 = 0x2, so this branch
        // runs. With item null, both strings stay null and both calls below receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                logoUrl = item.getStreamIcon();
                name = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            C2_2.t(this.logoImage, 2131231567, this.logoImage, logoUrl);
            AppUtils.setTextIfChanged(this.nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
