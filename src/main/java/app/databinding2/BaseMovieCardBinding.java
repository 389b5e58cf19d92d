/*
 * Abstract base binding for a movie card layout. It holds the poster and backdrop images, the
 * constraint container, an overlay and three text views, all passed in by a subclass such as
 * MovieCardBinding, which adds the dirty-flag handling.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseMovieCardBinding extends ViewDataBinding {

    public final ImageView posterImage;
    public final ImageView backdropImage;
    public final ConstraintLayout container;
    public final RelativeLayout overlay;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView badgeView;

    /**
     * A subclass must pass the views in this exact order; the two ImageViews and the three
     * TextViews share a type, so a swap would compile and still bind the wrong views.
     */
    public BaseMovieCardBinding(DataBindingComponent bindingComponent, View root,
                                   ImageView posterImage,
                                   ImageView backdropImage,
                                   ConstraintLayout container,
                                   RelativeLayout overlay,
                                   TextView titleView,
                                   TextView subtitleView,
                                   TextView badgeView) {
        // The third argument counts observable local fields, and 0 means ViewDataBinding creates
        // no field-listener slots for this binding.
        super(bindingComponent, root, 0);
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.container = container;
        this.overlay = overlay;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
    }
}
