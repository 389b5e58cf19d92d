package app.databinding2;

import android.view.View;

/**
 * The three cards share a type and bind by position, so swapping arguments compiles but mixes them
 * up. titleView is the only TextView.
 */
public abstract class TvCategoryBaseBinding extends androidx.databinding.h_2 {

    public static final int DEFAULT_VALUE = 0;

    public TvCategoryBaseBinding(androidx.databinding.c_2 _bindingComponent, View _root
        , com.jalmera.masteriptv.ui.TvCategoryGlassCardView firstCard
        , com.jalmera.masteriptv.ui.TvCategoryGlassCardView secondCard
        , com.jalmera.masteriptv.ui.TvCategoryGlassCardView thirdCard
        , android.widget.TextView titleView
    ) {
        super(0, _root, _bindingComponent);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.titleView = titleView;
    }

    public final com.jalmera.masteriptv.ui.TvCategoryGlassCardView firstCard;

    public final com.jalmera.masteriptv.ui.TvCategoryGlassCardView secondCard;

    public final com.jalmera.masteriptv.ui.TvCategoryGlassCardView thirdCard;

    public final android.widget.TextView titleView;

}
