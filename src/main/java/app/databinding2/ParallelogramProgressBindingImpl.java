/*
 * Binds a StreamItem's icon and name to the parallelogram image and subtitle text of a live detail
 * layout. setModel records the item under bit 1 and invalidateAll records a full rebind under bit
 * 2, each followed by requestRebind. The binding pass takes and clears the flags under the lock,
 * then loads the image and sets the text whenever mask 3 matches. A null model gives null for both
 * values. Only the full constructor is present, so a new instance starts with zero flags and no
 * pending work.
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

public final class ParallelogramProgressBindingImpl extends BaseLiveDetailBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Zero by default, because no constructor here calls invalidateAll.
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
     * Bit 2 requests a full rebind. It falls inside mask 3 tested in executeBindings().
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
            // The OR keeps an earlier full-rebind bit, so a pending invalidateAll is not lost.
            dirtyFlags |= 1L;
        }

        // Property id 1 is reported to listeners before the rebind request.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means bits set after this point
            // trigger a further pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final StreamItem item = model;

        final String logoUrl;
        final String customTitle;
        // Example: after invalidateAll alone the flags are 2, and 2 & 3 is nonzero, so a present
        // model supplies its logo and name; a null model leaves both null.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            logoUrl = item.getStreamIcon();
            customTitle = item.getName();
        } else {
            logoUrl = null;
            customTitle = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Null as the last argument is the only extra passed; a null logoUrl is forwarded as
            // is.
            app.ui.util.AppUtils.loadPosterImage(parallelogramImage, logoUrl, null);
            AppUtils.setTextIfChanged(subtitleText, customTitle);
        }
    }

    /**
     * Pending while any bit is set, from invalidateAll() or setModel.
     */
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public ParallelogramProgressBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final ImageView liveLogoImage,
            final ImageView backgroundImage,
            final ImageView thumbImage,
            final ParallelogramImageView parallelogramImageView,
            final View topDivider,
            final LinearProgressIndicator progressView,
            final TextView backorderStatus,
            final TextView optionsList) {
        // Passes every argument straight to the parent in the order received, with no tagging or
        // invalidation.
        super(bindingComponent,
              root,
              liveLogoImage,
              backgroundImage,
              thumbImage,
              parallelogramImageView,
              topDivider,
              progressView,
              backorderStatus,
              optionsList);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
