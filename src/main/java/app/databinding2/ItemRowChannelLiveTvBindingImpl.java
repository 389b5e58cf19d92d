/*
 * Holds five already-found views handed in by the caller: a glass card, three image views
 * including a dash image, and a text view. Unlike the bindings built through mapBindings, the
 * constructor neither tags the root nor calls invalidateAll, so the flag stays at -1 until
 * invalidateAll or executeBindings runs. Every method below works only on that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;

/**
 * Binding for item_row_channel_live_tv. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemRowChannelLiveTvBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives the dash image, name text, icon and status image ids slots 1 to 4, and the glass
        // card gets no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dash_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.status_image, 4);
    }

    public final TvCategoryGlassCardView glassCard;
    public final ImageView iconImage;
    public final TvDashImageView dashImage;
    public final ImageView statusImage;
    public final TextView nameText;

    /**
     * The constructor never writes this, so hasPendingBindings reports true from construction
     * until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ItemRowChannelLiveTvBindingImpl(DataBindingComponent bindingComponent, View root, TvCategoryGlassCardView glassCard, ImageView iconImage, TvDashImageView dashImage, ImageView statusImage, TextView nameText) {
        // Passing 0 tells the base class there are no observed fields to track.
        super(bindingComponent, root, 0);
        this.glassCard = glassCard;
        this.iconImage = iconImage;
        this.dashImage = dashImage;
        this.statusImage = statusImage;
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
