/*
 * Shows a SeriesItem's cover and name in the card's image and subtitle views. setItem() stores the
 * item, sets bit 1, notifies property 1 and requests a rebind, while invalidateAll() sets bit 2.
 * executeBindings() takes and clears the flags in one locked step. When either bit is set, it
 * passes the cover to C2_2.t and writes the name to the subtitle. The title view is never written
 * here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.model.SeriesItem;

import app.util.AppUtils;

import com.google.android.gms.internal.cast.C2_2;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChannelDetailBinding extends ChannelItemBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        viewIds = sparseIntArray = new SparseIntArray();
        // Maps three view resource IDs to binding slots 3, 4 and 5.
        sparseIntArray.put(2131428733, 3);
        viewIds.put(2131428386, 4);
        viewIds.put(2131429134, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(SeriesItem seriesItem) {
        this.item = seriesItem;
        synchronized (this) {
            // OR keeps a bit 2 left by invalidateAll(); both bits are cleared together in
            // executeBindings().
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SeriesItem seriesItem = this.item;
        boolean changed = (3L & flags) != 0L;
        String imageUrl;
        String name;
        // Example: setItem(null) gives flags 1, so changed is true and the image and subtitle both
        // receive null.
        if (changed && seriesItem != null) {
            imageUrl = seriesItem.getCover();
            name = seriesItem.getName();
        } else {
            imageUrl = null;
            name = null;
        }
        if (changed) {
            C2_2.t(this.image, 2131231567, this.image, imageUrl);
            AppUtils.setTextIfChanged(this.subtitle, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    public ChannelDetailBinding(DataBindingComponent bindingComponent, View view, RoundedImageView roundedImageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, roundedImageView, linearLayout, textView, textView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the item can only be set through setItem().
        return false;
    }
}
