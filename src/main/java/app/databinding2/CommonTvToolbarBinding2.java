package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmera.masteriptv.ui.TvKeyboardEditText;

/**
 * The TV toolbar included by the TV list screens: back button, logo, title and the search card
 * with its field and buttons.
 */
public abstract class CommonTvToolbarBinding2 extends ViewDataBinding {
    public final ImageView searchIcon;
    public final ImageView searchButton;
    public final TvKeyboardEditText edSearch;
    public final ImageView imageLogo;
    public final ImageView backButton;
    public final MaterialCardView searchCard;
    public final TextView titleText;

    public CommonTvToolbarBinding2(DataBindingComponent bindingComponent, View root, ImageView searchIcon, ImageView searchButton, TvKeyboardEditText edSearch, ImageView imageLogo, ImageView backButton, MaterialCardView searchCard, TextView titleText) {
        super(bindingComponent, root, 0);
        this.searchIcon = searchIcon;
        this.searchButton = searchButton;
        this.edSearch = edSearch;
        this.imageLogo = imageLogo;
        this.backButton = backButton;
        this.searchCard = searchCard;
        this.titleText = titleText;
    }

    // The name the TV search handlers give this button.
    public ImageView getBtnSearch() {
        return searchButton;
    }
}
