package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract holder for four views found by a subclass. Every field is final and assigned once.
 */
public abstract class BottomNavBaseBinding extends h_2 {

    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final BottomNavigationView bottomNavigation;

    public BottomNavBaseBinding(
        @Nullable c_2 bindingComponent,
        @NonNull View root,

        @NonNull MaterialCardView cardView,
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView imageView,

        @NonNull BottomNavigationView bottomNavigation
    ){
        // Passes 0 and the component through unchanged. bindingComponent may be null.
        super(0, root, bindingComponent);

        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;

        this.bottomNavigation = bottomNavigation;
    }
}
