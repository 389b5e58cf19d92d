package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.gms.internal.cast.C2_2;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds only imageUrl into posterImage. The other views are stored by the superclass and never
 * written here.
 */
public final class SimpleImageCardBinding extends PosterCardBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        viewIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131428386, 2);
        viewIds.put(2131429063, 3);
        viewIds.put(2131429064, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 differs from the bit 1 set by setImageUrl, and executeBindings() accepts either through
            // mask 3.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        // Written before the lock is taken, so the executeBindings() that next takes it reads this URL.
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        // Example: flags 1 after setImageUrl or 2 after invalidateAll() both give a nonzero result with 3. A
        // null URL is still handed to C2_2.t.
        if ((3L & flags) != 0L) {
            C2_2.t(this.posterImage, 2131231567, this.posterImage, imageUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    public SimpleImageCardBinding(DataBindingComponent bindingComponent, View view, MaterialCardView materialCardView, RoundedImageView roundedImageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, materialCardView, roundedImageView, linearLayout, textView, textView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
