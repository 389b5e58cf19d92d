/*
 * Holds the four views of a category tile, set once by a subclass. The base gets 0 observed
 * fields, so no observable data is tracked through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;

/**
 * Views of item_tv_movie_category_image that the screens use; the layout's binding fills them.
 */
public abstract class SeriesItemBinding extends ViewDataBinding {

    public final TvCategoryGlassCardView categoryCard;
    public final TextView categoryTitle;
    public final TvDashImageView coverImage;
    public final TextView seriesCount;

    /**
     * Parameter order differs from field order (cover and count come before title), so callers
     * must follow this signature, not the field list.
     */
    public SeriesItemBinding(DataBindingComponent bindingComponent, View root, TvCategoryGlassCardView categoryCard, TvDashImageView coverImage, TextView seriesCount, TextView categoryTitle) {
        super(bindingComponent, root, 0);
        this.categoryCard = categoryCard;
        this.coverImage = coverImage;
        this.seriesCount = seriesCount;
        this.categoryTitle = categoryTitle;
    }
}
