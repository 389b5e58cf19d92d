/*
 * Holds the playing icon, rounded logo, root row and name text of a TV-channel row, and tracks
 * only whether a binding pass is owed. The constructor stores the views as given. invalidateAll
 * sets the dirty flag and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock, so the views keep whatever content the caller puts in
 * them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_row_tv_channel. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemRowTvChannelBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids go to slots 1 to 3; slot 0 has no entry in the map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.playing_icon, 3);
    }

    public final ImageView playingIcon;
    public final RoundedImageView logoImage;
    public final LinearLayout rootLayout;
    public final TextView nameText;

    /**
     * All bits set at start, so a new binding reports pending work until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ItemRowTvChannelBindingImpl(DataBindingComponent bindingComponent, View root, ImageView playingIcon, RoundedImageView logoImage, LinearLayout rootLayout, TextView nameText) {
        super(bindingComponent, root, 0);
        this.playingIcon = playingIcon;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requested after the lock is released, with the flag already set to 1.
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
        // Every variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only zeroes the flag; the views are not touched.
            dirtyFlags = 0;
        }
    }
}
