package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.R;
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;

/**
 * Binding for item_tv_movie_category_image. It has no variables: the flags only record that a pass is owed.
 */
public final class ItemTvMovieCategoryImageBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.dash_image, 3);
    }

    public final TvCategoryGlassCardView categoryCard;
    public final TvDashImageView dashImage;
    public final TextView countText;
    public final TextView nameText;

    public long dirtyFlags = -1L;

    public ItemTvMovieCategoryImageBindingImpl(DataBindingComponent bindingComponent, View root, TvCategoryGlassCardView categoryCard, TvDashImageView dashImage, TextView countText, TextView nameText) {
        super(bindingComponent, root, 0);
        this.categoryCard = categoryCard;
        this.dashImage = dashImage;
        this.countText = countText;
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
