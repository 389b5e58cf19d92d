/*
 * Holds the poster, title, info and subtitle views of a series row and tracks only whether a
 * binding pass is owed. The constructor stores the views exactly as the caller passes them.
 * invalidateAll sets the dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock, so no view is ever written to here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_row_series. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemRowSeriesBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Pairs each view id with a slot number: slots 1, 2, 4 and 5 have ids, and slots 0 and 3
        // have no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
    }

    public final RoundedImageView posterImage;
    public final LinearLayout infoLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Starts at -1L, all bits set, so hasPendingBindings is true from construction until
     * executeBindings resets it.
     */
    public long dirtyFlags = -1L;

    public ItemRowSeriesBindingImpl(DataBindingComponent bindingComponent, View root, RoundedImageView posterImage, LinearLayout infoLayout, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.posterImage = posterImage;
        this.infoLayout = infoLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, and the flag is already set when the scheduled pass
        // reads it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view values change.
            dirtyFlags = 0;
        }
    }
}
