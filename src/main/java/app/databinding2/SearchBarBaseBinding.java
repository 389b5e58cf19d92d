/*
 * Holds a toolbar or search bar's views: a search field, three icons, a card and two text views,
 * assigned once in the constructor. Alias getters let screens read the same views under other
 * names. The action button is looked up by id at call time instead of being stored. No observable
 * fields are tracked.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
    public final EditText queryField;
    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final ImageView micIcon;
    public final MaterialCardView searchCard;
    public final TextView hintText;
    public final TextView titleText;

    public SearchBarBaseBinding(DataBindingComponent c_2Var, View view, ImageView imageView,
                                EditText editText,
                                ImageView imageView2,
                                ImageView imageView3,
                                MaterialCardView materialCardView,
                                TextView tvHint,
                                TextView tvTitle
    ) {
        super(c_2Var, view, 0);

        // The first image argument becomes searchIcon, the second clearIcon and the third micIcon,
        // so callers must keep that order.
        this.searchIcon = imageView;
        this.queryField = editText;
        this.clearIcon = imageView2;
        this.micIcon = imageView3;
        this.searchCard = materialCardView;
        this.hintText = tvHint;
        this.titleText = tvTitle;
    }

    // The screens name the toolbar's views so: the title is txtTitle or tvTitle, the tinted icon
    // imgIcon or imageIcon, the back/action button (no field of its own) btnBack or btnAction.
    public EditText getEdSearch() { return queryField; }
    public TextView getTvTitle() { return titleText; }
    public TextView getTxtTitle() { return titleText; }
    /**
     * Both icon getters return the same clearIcon reference.
     */
    public ImageView getImageIcon() { return clearIcon; }
    public ImageView getImgIcon() { return clearIcon; }
    /**
     * micIcon is the view that screens read as the logo.
     */
    public ImageView getImageLogo() { return micIcon; }
    public MaterialCardView getCardToolbar() { return searchCard; }
    /**
     * Searches the root's view tree on every call; findViewById returns null when no view in the
     * tree has that id.
     */
    public View getBtnAction() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.id_7f0b00c9); }
    /**
     * Back and action are one view, so both getters return the same lookup result.
     */
    public View getBtnBack() { return getBtnAction(); }
}
