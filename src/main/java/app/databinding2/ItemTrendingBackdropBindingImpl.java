/*
 * Hands the views of a trending backdrop item to TrendingItemBinding: the backdrop image, the
 * rating block with its icon and text, the title, the rank and the root layout. It also keeps a
 * flag word saying whether a binding pass is owed. invalidateAll sets a bit and requests a rebind,
 * and the resulting executeBindings resets the bits without setting any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_trending_backdrop. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemTrendingBackdropBindingImpl extends TrendingItemBinding {

    /**
     * Maps six view ids to their slots in a bindings array, with the backdrop at 1 and the rank at
     * 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_backdrop, 1);
        sViewsWithIds.put(R.id.layout_rating, 3);
        sViewsWithIds.put(R.id.image_rating_icon, 4);
        sViewsWithIds.put(R.id.text_rating, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.text_rank, 7);
    }

    /**
     * -1 at construction, so a pass counts as owed until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ItemTrendingBackdropBindingImpl(DataBindingComponent bindingComponent, View root, RoundedImageView imageBackdrop, ImageView imageRatingIcon, LinearLayout layoutRating, TextView textRank, TextView textRating, TextView textTitle, ConstraintLayout rootLayout) {
        // Three adjacent TextView arguments (rank, rating, title) share a type, so a swap compiles
        // but shows text in the wrong view; the order must match TrendingItemBinding's
        // constructor.
        super(bindingComponent, root, imageBackdrop, imageRatingIcon, layoutRating, textRank, textRating, textTitle, rootLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requested after the write so the scheduled pass sees the bit set.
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
        // Every id is reported as accepted, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change marks the binding dirty.
        return false;
    }

    /**
     * Clears the flags; none of the seven views is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
