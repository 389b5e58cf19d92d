/*
 * Abstract base for a card layout binding that keeps four views from the inflated layout as public
 * final fields. The actual binding work is left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout container;
    public final ImageView iconView;
    public final TextView titleText;
    public final MaterialCardView cardView;

    public CardBinding(DataBindingComponent component, View root,
                       MaterialCardView mainTitle,
                       ConstraintLayout subTitle,
                       TextView posterImage,
                       ImageView tabTitle) {
        // DEFAULT_FLAG is passed as the local field count, so no observed fields are set up.
        super(component, root, DEFAULT_FLAG);

        // Arguments are stored by position: the card, layout, text and image views become
        // cardView, container, titleText and iconView.
        this.cardView = mainTitle;
        this.container = subTitle;
        this.titleText = posterImage;
        this.iconView = tabTitle;
    }
}
