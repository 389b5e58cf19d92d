/*
 * Holds the views of one card row (a card, an icon, a label, a value text and a row of buttons) as
 * public final fields for subclasses. It has no expressions, flags or binding pass of its own.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardRowBinding extends ViewDataBinding {

    public static final int sViewsWithIds;
    static {
        sViewsWithIds = 0;
    }
    public final MaterialCardView cardView;
    public final LinearLayout buttonsLayout;

    public final TextView labelText;
    public final TextView valueText;
    public final AppCompatImageView iconImage;

    /**
     * Parameters arrive in a different order from the fields: the icon comes before the buttons
     * layout, and label and value land in labelText and valueText. The 0 passed to super tells the
     * base class that this binding observes no local fields.
     */
    public CardRowBinding(DataBindingComponent _bindingComponent, View _root
        , MaterialCardView cardView, AppCompatImageView iconImage, LinearLayout buttonsLayout, TextView label, TextView value
        ) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.buttonsLayout = buttonsLayout;
        this.labelText = label;
        this.valueText = value;
        this.iconImage = iconImage;
    }

}
