/*
 * Shows a StreamItem as a TV category card: a badge visible only for favourites, the stream icon
 * with a logo placeholder, and the item's name. setModel stores the item and sets bit 1, while
 * invalidateAll() overwrites the flags with bit 2. executeBindings() takes and clears the flags
 * under the lock, derives the three values from the item, with defaults when it is null, and
 * writes the views whenever bit 1 or bit 2 was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.StreamItem;
import androidx.core.content.ContextCompat;
import app.ui.util.AppUtils;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;

import androidx.databinding.DataBindingComponent;

public final class TvCategoryCardBinding extends BaseTvCategoryBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero by default, so a fresh card has nothing pending until setModel or invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5; the card's views reach the base class through the constructor instead.
        sViewsWithIds.put(R.id.category_name, 4);
        sViewsWithIds.put(R.id.category_image, 5);
    }

    public TvCategoryCardBinding(DataBindingComponent bindingComponent, View view, TvCategoryGlassCardView favIcon, ImageView dashImage, TvDashImageView watermarkImage, ImageView adultImage, TextView titleText) {
        super(bindingComponent, view, favIcon, dashImage, watermarkImage, adultImage, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object model, int localId) {
        return false;
    }

    @Override
    public final void setModel(StreamItem streamItem) {
        // Storing the item before raising bit 1 makes sure that the pass queued below sees it.
        this.model = streamItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        String name;
        String streamIcon;
        int iconVisibility;
        boolean isFav;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so updates during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StreamItem streamItem = model;
        long dirty = dirtyFlags & 3;

        if (dirty != 0L) {
            // A null item means no icon, no name and not a favourite, so the badge is hidden and
            // the text is cleared.
            if (streamItem != null) {
                streamIcon = streamItem.getStreamIcon();
                isFav = streamItem.getFav();
                name = streamItem.getName();
            } else {
                streamIcon = null;
                isFav = false;
                name = null;
            }

            if (dirty != 0L) {
                // Bits 8 and 4 record which favourite branch was taken; they live only in this
                // local copy and are not tested later.
                dirtyFlags |= isFav ? 8L : 4L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE; for example, getFav() true shows the badge,
            // and false removes it from layout.
            iconVisibility = isFav ? 0 : 8;
        } else {
            iconVisibility = 0;
            streamIcon = null;
            name = null;
        }

        // Bit 1 comes from setModel, bit 2 from invalidateAll(); e.g. setModel on a fresh card gives 1 & 3 = 1
        // and refreshes all three views.
        if ((dirtyFlags & 3) != 0L) {
            badgeImage.setVisibility(iconVisibility);
            // The placeholder drawable is fetched from the image view's own context on each pass.
            AppUtils.loadPosterImage(this.dashImage, streamIcon, ContextCompat.getDrawable(this.dashImage.getContext(), R.drawable.logo_placeholder));
            app.util.AppUtils.setTextIfChanged(labelText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
