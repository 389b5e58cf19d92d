/*
 * Keeps the backdrop, rank, rating and title views of a trending item as final fields, set once by
 * a subclass constructor. The base is told there are no observed fields, so no observable data
 * drives a pass through this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of item_trending_backdrop that the screens use; the layout's binding fills them.
 */
public abstract class TrendingItemBinding extends ViewDataBinding {

    public final RoundedImageView imageBackdrop;
    public final ImageView imageRatingIcon;
    public final LinearLayout layoutRating;
    public final ConstraintLayout rootLayout;
    public final TextView textRank;
    public final TextView textRating;
    public final TextView textTitle;

    /**
     * rootLayout is the last parameter, though it is declared before the text fields. Several
     * parameters share the TextView type, so passing them out of order compiles but puts the wrong
     * text view in a field.
     */
    public TrendingItemBinding(DataBindingComponent bindingComponent, View root, RoundedImageView imageBackdrop, ImageView imageRatingIcon, LinearLayout layoutRating, TextView textRank, TextView textRating, TextView textTitle, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.imageBackdrop = imageBackdrop;
        this.imageRatingIcon = imageRatingIcon;
        this.layoutRating = layoutRating;
        this.textRank = textRank;
        this.textRating = textRating;
        this.textTitle = textTitle;
        this.rootLayout = rootLayout;
    }
}
