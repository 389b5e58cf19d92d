/*
 * Abstract holder for a video player's control overlay: buttons, time texts, a time bar, a title,
 * the controls layout and the SurfaceView the video draws on. The constructor copies each argument
 * into a final field and declares no observable fields. The four id lookups at the end search the
 * root on every call instead of reading stored fields.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final ImageView rewindButton;

    public final ImageView fastForwardButton;

    public final ImageView nextButton;

    public final ConstraintLayout controlsLayout;

    public final TextView currentTimeText;

    public final ImageView previousButton;

    public final TextView durationText;

    public final DefaultTimeBar timeBar;

    public final ImageView muteButton;

    public final ImageView fullscreenButton;

    public final ImageView settingsButton;

    public final ImageView lockButton;

    public final TextView titleText;

    public final SurfaceView surfaceView;

    /**
     * The parameter order differs from the field order: the SurfaceView comes first and the
     * DataBindingComponent sits between the layout and the time bar. Subclasses must pass
     * arguments in exactly this order, and because many neighbours share a type, a slip still
     * compiles.
     */
    public PlayerControlsBinding(SurfaceView surfaceView, View view,
                                 ImageView rewindButton,
                                 ImageView fastForwardButton,
                                 ImageView nextButton,
                                 ImageView previousButton,
                                 ImageView muteButton,
                                 ImageView fullscreenButton,
                                 ImageView settingsButton,
                                 ImageView lockButton,
                                 TextView currentTimeText,
                                 TextView durationText,
                                 TextView titleText,
                                 ConstraintLayout controlsLayout,
                                 DataBindingComponent bindingComponent,
                                 DefaultTimeBar timeBar) {
        super(bindingComponent, view, 0);
        this.rewindButton = rewindButton;
        this.fastForwardButton = fastForwardButton;
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.currentTimeText = currentTimeText;
        this.previousButton = previousButton;
        this.durationText = durationText;
        this.timeBar = timeBar;
        this.muteButton = muteButton;
        this.fullscreenButton = fullscreenButton;
        this.settingsButton = settingsButton;
        this.lockButton = lockButton;
        this.titleText = titleText;
        this.surfaceView = surfaceView;
    }

    /**
     * Returns the same object as durationText.
     */
    public TextView getTvDuration() { return durationText; }

    // The TV VLC movie screen's seek indicators, status image and fast-forward button
    // (VlcMovieUiTask), looked up by id in the bound layout.
    public ImageView getImagePlus10() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.imagePlus10); }
    /**
     * findViewById() returns null when no view under the root has the id, and the result is cast
     * to ImageView, so a different view class under that id throws ClassCastException.
     */
    public ImageView getImageMinus10() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.imageMinus10); }
    public ImageView getImagePlayerStatus() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.imagePlayerStatus); }
    public ImageView getBtnFastForward() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.btnFastForward); }
}
