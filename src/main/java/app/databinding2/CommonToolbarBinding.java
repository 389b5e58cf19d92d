package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The toolbar of common_toolbar_new, included by the list screens: back button, logo, title,
 * search field and filter button on one card.
 */
public abstract class CommonToolbarBinding extends ViewDataBinding {
    public final ImageView tintedIcon;
    public final ImageView filterButton;
    public final EditText searchInput;
    public final ImageView imageLogo;
    public final ImageView backButton;
    public final MaterialCardView cardView;
    public final TextView titleView;
    /** The names the live see-all screen gives the filter button, the search field and the title. */
    public final ImageView refreshButton;
    public final EditText searchField;
    public final TextView titleLabel;

    public CommonToolbarBinding(DataBindingComponent bindingComponent, View root, ImageView tintedIcon, ImageView filterButton, EditText searchInput, ImageView imageLogo, ImageView backButton, MaterialCardView cardView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.tintedIcon = tintedIcon;
        this.filterButton = filterButton;
        this.searchInput = searchInput;
        this.imageLogo = imageLogo;
        this.backButton = backButton;
        this.cardView = cardView;
        this.titleView = titleView;
        this.refreshButton = filterButton;
        this.searchField = searchInput;
        this.titleLabel = titleView;
    }
}
