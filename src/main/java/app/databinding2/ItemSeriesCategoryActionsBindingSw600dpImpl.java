/*
 * Holds four action containers, each with its icon, plus a title text for a header card in the
 * sw600dp layout. The constructor forwards all nine views to ChannelCardBaseBinding in their given
 * order and also stores them in this class's own fields. invalidateAll sets the dirty flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * instance lock, so the views keep whatever content the caller sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.jalmera.masteriptv.R;

/**
 * Binding for item_series_category_actions, the series-category header card (ChannelCardBaseBinding):
 * show all, favourites, recent and watched with their icons, and the title. It has no variables:
 * the flags only record that a pass is owed.
 */
public final class ItemSeriesCategoryActionsBindingSw600dpImpl extends ChannelCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids are paired with slots 1, 2 and 4 to 10, each action container before its icon; slot
        // 0 and slot 3 are absent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_action, 1);
        sViewsWithIds.put(R.id.play_icon, 2);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.favourite_action, 5);
        sViewsWithIds.put(R.id.favourite_icon, 6);
        sViewsWithIds.put(R.id.hide_action, 7);
        sViewsWithIds.put(R.id.hide_icon, 8);
        sViewsWithIds.put(R.id.lock_action, 9);
        sViewsWithIds.put(R.id.lock_icon, 10);
    }

    public final ConstraintLayout playAction;
    public final ConstraintLayout favouriteAction;
    public final ConstraintLayout hideAction;
    public final ConstraintLayout lockAction;
    public final ImageView playIcon;
    public final ImageView favouriteIcon;
    public final ImageView hideIcon;
    public final ImageView lockIcon;
    public final TextView titleText;

    /**
     * -1L sets every bit, so a new card counts as pending until its first pass.
     */
    public long dirtyFlags = -1L;

    public ItemSeriesCategoryActionsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout playAction, ConstraintLayout favouriteAction, ConstraintLayout hideAction, ConstraintLayout lockAction, ImageView playIcon, ImageView favouriteIcon, ImageView hideIcon, ImageView lockIcon, TextView titleText) {
        // This must keep ChannelCardBaseBinding's parameter order. Same-typed views sit next to
        // each other, four ConstraintLayouts then four ImageViews, so a swap among them compiles
        // silently but gives the base class the wrong view.
        super(bindingComponent, root, playAction, favouriteAction, hideAction, lockAction, playIcon, favouriteIcon,
                hideIcon, lockIcon, titleText);
        // The fields below are the same objects handed to the base class just above.
        this.playAction = playAction;
        this.favouriteAction = favouriteAction;
        this.hideAction = hideAction;
        this.lockAction = lockAction;
        this.playIcon = playIcon;
        this.favouriteIcon = favouriteIcon;
        this.hideIcon = hideIcon;
        this.lockIcon = lockIcon;
        this.titleText = titleText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock; the flag is already set by then.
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
        // Reports every variable id as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the pass does, which turns hasPendingBindings false.
            dirtyFlags = 0;
        }
    }
}
