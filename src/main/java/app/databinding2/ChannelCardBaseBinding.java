/*
 * Abstract binding that holds the header card's views as public final fields, set once from the
 * constructor's arguments with no lookup and no observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The series-category header card: four tappable sections (show all, favourites, recent, watched),
 * their four icons and the header title.
 */
public abstract class ChannelCardBaseBinding extends ViewDataBinding {

    /**
     * Sections come first in the constructor, in the order show all, favourites, recent, watched,
     * followed by the four images and then the title.
     */
    public final ConstraintLayout showAllView;
    public final ConstraintLayout favouriteView;
    public final ConstraintLayout recentView;
    public final ConstraintLayout watchedView;
    /**
     * Four ImageViews, but backgroundView is the second of them in the argument list, between
     * primaryIcon and secondaryIcon, so image arguments must follow that order.
     */
    public final ImageView primaryIcon;
    public final ImageView backgroundView;
    public final ImageView secondaryIcon;
    public final ImageView accentIcon;
    public final TextView headerTitleView;

    public ChannelCardBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout showAllView, ConstraintLayout favouriteView, ConstraintLayout recentView, ConstraintLayout watchedView, ImageView primaryIcon, ImageView backgroundView, ImageView secondaryIcon, ImageView accentIcon, TextView headerTitleView) {
        // Zero observed fields: the binding reacts to no data change.
        super(bindingComponent, root, 0);
        this.showAllView = showAllView;
        this.favouriteView = favouriteView;
        this.recentView = recentView;
        this.watchedView = watchedView;
        this.primaryIcon = primaryIcon;
        this.backgroundView = backgroundView;
        this.secondaryIcon = secondaryIcon;
        this.accentIcon = accentIcon;
        this.headerTitleView = headerTitleView;
    }
}
