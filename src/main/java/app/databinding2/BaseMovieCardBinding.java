package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Holds the seven views of a movie card. Each field is final and set once in the constructor, so
 * subclasses must pass the views in exactly this parameter order.
 */
public abstract class BaseMovieCardBinding extends h_2 {

    public final ImageView posterImage;
    public final ImageView backdropImage;
    public final ConstraintLayout container;
    public final RelativeLayout overlay;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView badgeView;

    public BaseMovieCardBinding(c_2 bindingComponent, View root,
                                   ImageView posterImage,
                                   ImageView backdropImage,
                                   ConstraintLayout container,
                                   RelativeLayout overlay,
                                   TextView titleView,
                                   TextView subtitleView,
                                   TextView badgeView) {
        // The fields are assigned after super returns, so they are still null while the base
        // constructor runs.
        super(0, root, bindingComponent);
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.container = container;
        this.overlay = overlay;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
    }
}
