package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.gms.internal.cast.C2_2;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageTitleCardBinding extends PosterCardBinding {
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
            // Value 2 is a different bit from the 1 that setImageUrl sets. executeBindings() reacts to either,
            // because it tests mask 3.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        // Stored before taking the lock, so a executeBindings() that takes the same lock afterwards reads this
        // URL.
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
        // Example: after setImageUrl the flags are 1 and after invalidateAll() they are 2; 1 & 3 and 2 & 3 are
        // both nonzero. A null URL is still passed to C2_2.t.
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

    public ImageTitleCardBinding(DataBindingComponent bindingComponent, View view, MaterialCardView materialCardView, RoundedImageView roundedImageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, materialCardView, roundedImageView, linearLayout, textView, textView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
