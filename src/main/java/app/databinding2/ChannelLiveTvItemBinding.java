/*
 * Gives the TV live channel row's logo, name and icon views to screen code, which sets them
 * directly. A binding pass only resets dirtyFlags, so invalidateAll and hasPendingBindings do no
 * more than record and report a pending pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_channel_live_tv. It has no variables: the flags only record that a pass is owed.
 */
public final class ChannelLiveTvItemBinding extends ViewDataBinding {

    /**
     * Has six id-to-slot entries, one more than ChannelLiveItemBinding's table because of
     * focus_icon. badge_card, playing_icon and focus_icon get slots but no field.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.logo_image, 1);
        viewsWithIds.put(R.id.name_text, 2);
        viewsWithIds.put(R.id.icon_image, 3);
        viewsWithIds.put(R.id.badge_card, 4);
        viewsWithIds.put(R.id.playing_icon, 5);
        viewsWithIds.put(R.id.focus_icon, 6);
    }

    public final ImageView iconImage;
    public final RoundedImageView logoImage;
    public final TextView nameText;

    /**
     * All bits are set at construction, and the constructor doesn't call invalidateAll, so a pass
     * stays pending until executeBindings zeroes the flags.
     */
    public long dirtyFlags = -1L;

    public ChannelLiveTvItemBinding(DataBindingComponent bindingComponent, View root, ImageView iconImage, RoundedImageView logoImage, TextView nameText) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.nameText = nameText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
        return true;
    }

    /**
     * The constructor declares zero observed fields, so there is never a field change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
