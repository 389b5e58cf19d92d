/*
 * Holds the views of the TV settings layout as final fields: the toolbar as a nested binding, the
 * root and content containers, and the eight glass cards in screen order. A subclass passes all of
 * them in once through the protected constructor, along with the number of observable fields it
 * watches. Nothing here changes them afterwards.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BaseItemBinding;
import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;

/**
 * Views of the TV settings screen (layout/activity_tv_setting): the title toolbar, the content
 * panel and the eight setting cards, firstCard to eighthCard.
 */
public abstract class TvSettingBinding extends ViewDataBinding {

    /**
     * The toolbar comes from an included layout, so it arrives as a binding of its own rather than
     * a plain view, and its views are reached through it.
     */
    public final BaseItemBinding toolbar;
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentPanel;
    public final TvCategoryGlassCardView firstCard;
    public final TvCategoryGlassCardView secondCard;
    public final TvCategoryGlassCardView thirdCard;
    public final TvCategoryGlassCardView fourthCard;
    public final TvCategoryGlassCardView fifthCard;
    public final TvCategoryGlassCardView sixthCard;
    public final TvCategoryGlassCardView seventhCard;
    public final TvCategoryGlassCardView eighthCard;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observer slots by it. The
     * views after it must come in field order, because all eight cards share one type and a mix-up
     * would still compile.
     */
    protected TvSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            BaseItemBinding toolbar, ConstraintLayout rootLayout, FrameLayout contentPanel,
            TvCategoryGlassCardView firstCard, TvCategoryGlassCardView secondCard,
            TvCategoryGlassCardView thirdCard, TvCategoryGlassCardView fourthCard,
            TvCategoryGlassCardView fifthCard, TvCategoryGlassCardView sixthCard,
            TvCategoryGlassCardView seventhCard, TvCategoryGlassCardView eighthCard) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.contentPanel = contentPanel;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.seventhCard = seventhCard;
        this.eighthCard = eighthCard;
    }
}
