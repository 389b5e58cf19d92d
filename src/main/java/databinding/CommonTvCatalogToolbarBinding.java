/*
 * Holds the ten views of the TV catalog toolbar in final fields that its only constructor sets
 * once, and forwards a count of 0 observable fields to ViewDataBinding. As an abstract subclass of
 * ViewDataBinding, it leaves invalidateAll, hasPendingBindings, setVariable, onFieldChange and
 * executeBindings to a concrete class.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.ui.TvIconButtonView;
import com.jalmera.masteriptv.ui.TvKeyboardEditText;

/**
 * Views of common_tv_catalog_toolbar, the toolbar the TV catalog screens include (SearchTvActivity,
 * AllLiveTvActivity read it as binding.toolbar): the search field and its buttons, title, logo, and
 * the card it sits on.
 */
public abstract class CommonTvCatalogToolbarBinding extends ViewDataBinding {

    public final TvIconButtonView btnSearch;
    public final ImageView btnMenu;
    public final ImageView searchIcon;
    public final TvIconButtonView btnRefresh;
    public final TvKeyboardEditText edSearch;
    public final ImageView iconImage;
    public final ImageView imageLogo;
    public final MaterialCardView cardUser;
    public final TextView subtitleText;
    public final TextView tvTitle;

    /**
     * Stores each argument as given, with no null check. Callers match views to parameters by
     * position, so same-typed arguments, such as the four ImageViews, must come in exactly this
     * order.
     */
    public CommonTvCatalogToolbarBinding(DataBindingComponent bindingComponent, View root, TvIconButtonView btnSearch, ImageView btnMenu, ImageView searchIcon, TvIconButtonView btnRefresh, TvKeyboardEditText edSearch, ImageView iconImage, ImageView imageLogo, MaterialCardView cardUser, TextView subtitleText, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.btnSearch = btnSearch;
        this.btnMenu = btnMenu;
        this.searchIcon = searchIcon;
        this.btnRefresh = btnRefresh;
        this.edSearch = edSearch;
        this.iconImage = iconImage;
        this.imageLogo = imageLogo;
        this.cardUser = cardUser;
        this.subtitleText = subtitleText;
        this.tvTitle = tvTitle;
    }
}
