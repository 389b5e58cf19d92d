/*
 * Binds a StreamItem model to a parallelogram poster image and a subtitle text on a live detail
 * layout. setModel stores the item and raises bit 1, invalidateAll raises bit 2, and both request
 * a rebind. executeBindings copies and clears the flags under the lock, reads the stream icon and
 * name when either bit is set and the model is non-null, and pushes them to the two views. Only
 * the full constructor exists, so flags begin at zero and nothing is pending until setModel or
 * invalidateAll runs.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.ParallelogramImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.model.StreamItem;
import app.util.AppUtils;

public final class ParallelogramProgressBinding2 extends BaseLiveDetailBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * No initializer: it stays zero until setModel or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131428237, 3);
        VIEW_IDS.put(2131428367, 4);
        VIEW_IDS.put(2131429098, 5);
        VIEW_IDS.put(2131428661, 6);
        VIEW_IDS.put(2131427672, 7);
        VIEW_IDS.put(2131427651, 8);
    }

    /**
     * Bit 2 marks a full rebind. executeBindings() tests mask 3, so this alone refreshes image and title.
     */
    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override public final void setModel(final StreamItem variable) {
        this.model = variable;

        synchronized (this) {
            // OR adds bit 1 without clearing a pending bit 2.
            dirtyFlags |= 1L;
        }

        // Listeners are notified with property id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override public final void executeBindings() {
        final long dirtyFlags;
        final String pageItemText;
        final String platformLogoPath;

        synchronized (this) {
            // Snapshot-and-clear under the lock keeps a bit set by a concurrent setModel for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final StreamItem item = this.model;

        // Example: after setModel alone the flags are 1, and 1 & 3 is nonzero, so a non-null
        // item's icon and name are used. With a null item both stay null, but the views are still
        // updated.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            platformLogoPath = item.getStreamIcon();
            pageItemText = item.getName();
        } else {
            platformLogoPath = null;
            pageItemText = null;
        }

        // Skipped only when no bit is set, as happens when executeBindings runs twice without a
        // new setModel or invalidateAll.
        if ((dirtyFlags & 3L) != 0L) {
            app.ui.util.AppUtils.loadPosterImage(this.parallelogramImage, platformLogoPath, null);
            AppUtils.setTextIfChanged(this.subtitleText, pageItemText);
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public ParallelogramProgressBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final ImageView liveLogoImage,
            final ImageView backgroundImage,
            final ImageView thumbImage,
            final ParallelogramImageView parallelogramImage,
            final View topDivider,
            final LinearProgressIndicator progressView,
            final TextView titleText,
            final TextView subtitleText) {

        // Forwards all ten views to the parent unchanged and in parameter order. It neither tags
        // the views nor invalidates the binding.
        super(bindingComponent,
              root,
              liveLogoImage,
              backgroundImage,
              thumbImage,
              parallelogramImage,
              topDivider,
              progressView,
              titleText,
              subtitleText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
