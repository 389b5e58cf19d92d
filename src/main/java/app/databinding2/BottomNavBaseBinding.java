/*
 * Holds the four views of a bottom-navigation layout for subclasses that fill them in, and exposes
 * two of them again under second names. It observes no fields, so it only stores views and binds
 * no data itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public abstract class BottomNavBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final BottomNavigationView bottomNavigation;

    public BottomNavBaseBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull MaterialCardView cardView,
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView imageView,

        @NonNull BottomNavigationView bottomNavigation
    ){
        // Passes 0 as the count of observed local fields, so no field change is ever routed to
        // this layout.
        super(bindingComponent, root, 0);

        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;

        this.bottomNavigation = bottomNavigation;
    }

    // The main screen names the bottom navigation and the content card so.
    public BottomNavigationView getNavView() { return bottomNavigation; }
    /**
     * Returns the cardView reference itself, so anything set through getContentContainer() shows
     * on the same card.
     */
    public MaterialCardView getContentContainer() { return cardView; }
}
