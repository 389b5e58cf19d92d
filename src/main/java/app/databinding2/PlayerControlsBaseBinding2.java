/*
 * Abstract holder for the player's control views: nine ImageViews, a ConstraintLayout and a media3
 * DefaultTimeBar, stored once by the constructor with no observable fields.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

public abstract class PlayerControlsBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final ImageView exoBack10;

    @NonNull
    public final ImageView exoFullscreen;

    @NonNull
    public final ImageView exoNext;

    @NonNull
    public final ImageView exoPause;

    @NonNull
    public final ImageView exoPlay;

    @NonNull
    public final ImageView exoPrev;

    @NonNull
    public final ImageView forwardButton;

    @NonNull
    public final DefaultTimeBar progressBar;

    @NonNull
    public final ImageView rewindButton;

    /**
     * Parameter order differs from field order: the images arrive as exoPlay, exoPause, exoBack10,
     * forwardButton, rewindButton, closeButton, exoNext, exoPrev and exoFullscreen, with the
     * layout sixth and the time bar eleventh, so callers must follow this order.
     */
    public PlayerControlsBaseBinding2(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ConstraintLayout constraintLayout, ImageView imageView6, ImageView imageView7, ImageView imageView8, DefaultTimeBar defaultTimeBar, ImageView imageView9) {
        // 0 local fields, so nothing is registered for change callbacks.
        super(bindingComponent, view, 0);
        this.exoPlay = imageView;
        this.exoPause = imageView2;
        this.exoBack10 = imageView3;
        this.forwardButton = imageView4;
        this.rewindButton = imageView5;
        this.controlsLayout = constraintLayout;
        this.closeButton = imageView6;
        this.exoNext = imageView7;
        this.exoPrev = imageView8;
        this.progressBar = defaultTimeBar;
        this.exoFullscreen = imageView9;
    }
}
