/*
 * Abstract binding base that keeps three TvCategoryGlassCardView cards and a title TextView as
 * final fields. It exposes them again through getters under other names, each of which returns its
 * field directly.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class TvCategoryBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public TvCategoryBaseBinding(DataBindingComponent _bindingComponent, View _root
        , com.jalmera.masteriptv.ui.TvCategoryGlassCardView firstCard
        , com.jalmera.masteriptv.ui.TvCategoryGlassCardView secondCard
        , com.jalmera.masteriptv.ui.TvCategoryGlassCardView thirdCard
        , android.widget.TextView titleView
    ) {
        // 0 observed local fields: nothing in this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.titleView = titleView;
    }

    public final com.jalmera.masteriptv.ui.TvCategoryGlassCardView firstCard;

    public final com.jalmera.masteriptv.ui.TvCategoryGlassCardView secondCard;

    public final com.jalmera.masteriptv.ui.TvCategoryGlassCardView thirdCard;

    public final android.widget.TextView titleView;

    /** The count label and the three cards under the names category.ui.CategoryAdapter reads. */
    public android.widget.TextView getCountText() {
        return titleView;
    }

    /**
     * Returns firstCard itself; the three button getters map to the first, second and third card
     * in order.
     */
    public com.jalmera.masteriptv.ui.TvCategoryGlassCardView getFirstButton() {
        return firstCard;
    }

    public com.jalmera.masteriptv.ui.TvCategoryGlassCardView getSecondButton() {
        return secondCard;
    }

    public com.jalmera.masteriptv.ui.TvCategoryGlassCardView getThirdButton() {
        return thirdCard;
    }
}
