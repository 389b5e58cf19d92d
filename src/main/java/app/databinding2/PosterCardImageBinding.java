/*
 * Binds a poster card whose only variable is the image URL. setImageUrl() stores the URL, sets
 * dirty bit 1 and schedules a rebind, and invalidateAll() sets bit 2. executeBindings() takes and
 * clears the flags under the lock, then passes the poster view and the URL on when either bit was
 * set. The other card views are not written here.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PosterCardImageBinding extends PosterCardBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so nothing is bound until
     * setImageUrl() or invalidateAll() runs.
     */
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        String imageUrl;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a setImageUrl() that lands
            // after this point sets the bit again and gets its own rebind.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        imageUrl = this.imageUrl;
        // Mask 3 covers both bits. After invalidateAll(), dirty is 2 and 2 & 3 = 2; after setImageUrl, dirty
        // is 1 and 1 & 3 = 1. Either way the poster image is bound.
        if ((dirty & 3) != 0) {
            com.google.android.gms.internal.cast.C2_2.t(this.posterImage, 2131231567, this.posterImage, imageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428386, 2);
        sparseIntArray.put(2131429063, 3);
        sparseIntArray.put(2131429064, 4);
    }

    public PosterCardImageBinding(DataBindingComponent bindingComponent, View view, MaterialCardView materialCardView, RoundedImageView roundedImageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, materialCardView, roundedImageView, linearLayout, textView, textView2);
    }

    @Override
    public void setImageUrl(String str) {
        // The field is written before the bit is set, so the next executeBindings() sees the new URL.
        this.imageUrl = str;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without calling setImageUrl(), so the URL is only set through
        // the setter.
        return true;
    }
}
