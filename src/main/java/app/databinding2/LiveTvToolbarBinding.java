/*
 * Abstract holder for the ten views of the TV live categories toolbar, each found and cast by a
 * subclass before it is passed in. localFieldCount goes straight to ViewDataBinding, which uses it
 * to size its tracking of observed fields. The class defines no variables and no binding pass of
 * its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The toolbar of the TV live categories screen: back, search and keyboard buttons, the search
 * field, the logo on the search card, the title with the category count, and the options button.
 */
public abstract class LiveTvToolbarBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView searchButton;
    public final ImageView keyboardButton;
    public final EditText edSearch;
    public final ImageView imageLogo;
    public final ImageView searchIcon;
    public final MaterialCardView searchCard;
    public final TextView titleText;
    public final TextView countText;
    public final View optionsView;

    /**
     * LiveTvToolbarBindingImpl calls this with a null component and a count of 0, and its
     * onFieldChange ignores every field. Any argument can be null, because findViewById returns
     * null when the layout has no view with that id.
     */
    public LiveTvToolbarBinding(DataBindingComponent component, View root, int localFieldCount,
                                ImageView backButton, ImageView searchButton, ImageView keyboardButton,
                                EditText edSearch, ImageView imageLogo, ImageView searchIcon,
                                MaterialCardView searchCard, TextView titleText, TextView countText,
                                View optionsView) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.keyboardButton = keyboardButton;
        this.edSearch = edSearch;
        this.imageLogo = imageLogo;
        this.searchIcon = searchIcon;
        this.searchCard = searchCard;
        this.titleText = titleText;
        this.countText = countText;
        this.optionsView = optionsView;
    }
}
