/*
 * Shows a StreamItem on a parallelogram-shaped card by loading its icon into the parallelogram
 * image and putting its name in the subtitle. State is one dirty-flag word: setModel raises bit 1,
 * invalidateAll() raises bit 2, and each then requests a rebind. executeBindings() takes and
 * clears the flags under the lock, reads the current model, and writes both views whenever either
 * bit was set.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.StreamItem;
import app.ui.util.AppUtils;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.ParallelogramImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;


public final class ParallelogramItemBinding extends BaseLiveDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0, so nothing is pending until invalidateAll() or setModel raises a bit.
     */
    public long mDirtyFlags;

    static {
        // Slots 3 to 8 for child views found by id; this file does not fill the array, because the
        // views arrive already resolved through the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_image, 3);
        sViewsWithIds.put(R.id.parallelogram_image, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.adult_image, 8);
    }

    public ParallelogramItemBinding(DataBindingComponent bindingComponent, View view, ImageView adultImage, ImageView backgroundImage, ImageView mainImage, ParallelogramImageView parallelogramImage, View divider, LinearProgressIndicator progressBar, TextView subtitleText, TextView titleText) {
        super(bindingComponent, view, adultImage, backgroundImage, mainImage, parallelogramImage, divider, progressBar, subtitleText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 rather than OR-ing it, since a full refresh covers
            // whatever a pending setModel asked for.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object model, int localId) {
        return false;
    }

    @Override
    public final void setModel(StreamItem streamItem) {
        this.model = streamItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String name;
        String streamIcon;
        long dirtyFlags;
        // Snapshot-and-clear under the lock: a setModel arriving during the pass sets a fresh bit
        // and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StreamItem streamItem = model;
        // Mask 3 covers both bits; after invalidateAll() the flags are 2, 2 & 3 = 2, so the views refresh even
        // with no model set.
        long dirty = dirtyFlags & 3;

        // With no model set, the icon and name are both null, so a pass after invalidateAll()
        // alone hands a null icon to loadPosterImage and a null text to the subtitle.
        if (dirty != 0L && streamItem != null) {
            streamIcon = streamItem.getStreamIcon();
            name = streamItem.getName();
        } else {
            streamIcon = null;
            name = null;
        }

        if (dirty != 0L) {
            AppUtils.loadPosterImage(parallelogramImage, streamIcon, null);
            app.util.AppUtils.setTextIfChanged(subtitleText, name);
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
        return true;
    }
}
