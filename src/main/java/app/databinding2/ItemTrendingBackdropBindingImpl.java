package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_trending_backdrop. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemTrendingBackdropBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backdrop_image, 1);
        sViewsWithIds.put(R.id.info_layout, 3);
        sViewsWithIds.put(R.id.type_icon, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.year_text, 6);
        sViewsWithIds.put(R.id.rating_text, 7);
    }

    public final RoundedImageView backdropImage;
    public final ImageView typeIcon;
    public final LinearLayout infoLayout;
    public final TextView ratingText;
    public final TextView titleText;
    public final TextView yearText;
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemTrendingBackdropBindingImpl(DataBindingComponent bindingComponent, View root, RoundedImageView backdropImage, ImageView typeIcon, LinearLayout infoLayout, TextView ratingText, TextView titleText, TextView yearText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.backdropImage = backdropImage;
        this.typeIcon = typeIcon;
        this.infoLayout = infoLayout;
        this.ratingText = ratingText;
        this.titleText = titleText;
        this.yearText = yearText;
        this.rootLayout = rootLayout;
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
