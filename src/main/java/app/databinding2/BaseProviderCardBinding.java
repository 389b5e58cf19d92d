package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

/**
 * The shared base of the row cards (ToggleBarBinding, ToggleRowBinding), the provider card
 * (ProviderCardBinding2) and the TV details list (TvDetailBinding). Each constructor keeps the
 * views its layout hands over; only the TV details list observes a field, its included toolbar.
 */
public abstract class BaseProviderCardBinding extends ViewDataBinding {
    public final View focusOverlay;

    public final View rootCard;

    public final View titleTxt;

    public final View subTitleTxt;

    public final View rootLayout;

    public final ViewDataBinding toolbar;

    public BaseProviderCardBinding(DataBindingComponent bindingComponent, View view, View focusOverlay, View rootCard, boolean rowCard) {
        // The flag only tells this constructor apart; the row cards observe nothing.
        super(bindingComponent, view, 0);
        this.focusOverlay = focusOverlay;
        this.rootCard = rootCard;
        this.titleTxt = null;
        this.subTitleTxt = null;
        this.rootLayout = null;
        this.toolbar = null;
    }

    public BaseProviderCardBinding(DataBindingComponent bindingComponent, View view, View titleTxt, View subTitleTxt) {
        super(bindingComponent, view, 0);
        this.focusOverlay = null;
        this.rootCard = null;
        this.titleTxt = titleTxt;
        this.subTitleTxt = subTitleTxt;
        this.rootLayout = null;
        this.toolbar = null;
    }

    public BaseProviderCardBinding(DataBindingComponent bindingComponent, View view, View rootLayout, ViewDataBinding toolbar) {
        super(bindingComponent, view, 1);
        this.focusOverlay = null;
        this.rootCard = null;
        this.titleTxt = null;
        this.subTitleTxt = null;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
