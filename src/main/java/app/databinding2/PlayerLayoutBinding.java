/*
 * Gives code that drives the player typed access to the player layout's views. Fourteen views
 * arrive through the constructor and are kept in final fields, some also exposed through getters
 * under other names. Five more views are looked up by id on the root each time their getter is
 * called: the fast-forward and rewind buttons, a second title, and the plus-ten and minus-ten
 * indicators.
 */
package app.databinding2;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

public abstract class PlayerLayoutBinding extends ViewDataBinding {

    public final ImageView btnPlayerFullscreen;

    public final ImageView buttonLive;

    public final ImageView buttonMute;

    public final ImageView buttonNext;

    public final ImageView buttonPrevious;

    public final ImageView buttonRepeat;

    public final ImageView buttonSubtitle;

    public final ImageView buttonVideoSettings;

    public final TextView durationTextView;

    public final TextView positionTextView;

    public final DefaultTimeBar timeBar;

    public final TextView titleText;

    public final SurfaceView videoSurfaceView;

    public final ConstraintLayout videoControlsOverlay;

    /**
     * The parameter order is not the field order: the surface comes first and the
     * DataBindingComponent second to last, so callers must pass arguments positionally as declared
     * here.
     */
    public PlayerLayoutBinding(
        SurfaceView videoSurfaceView, View root, ImageView btnPlayerFullscreen,
        ImageView buttonLive, ImageView buttonMute, ImageView buttonNext, ImageView buttonPrevious,
        ImageView buttonRepeat, ImageView buttonSubtitle, ImageView buttonVideoSettings, TextView durationTextView,
        TextView positionTextView, TextView titleText, ConstraintLayout videoControlsOverlay,
        DataBindingComponent comp, DefaultTimeBar timeBar) {
        // The 0 means no local observable fields are tracked for this layout.
        super(comp, root, 0);
        this.btnPlayerFullscreen = btnPlayerFullscreen;
        this.buttonLive = buttonLive;
        this.buttonMute = buttonMute;
        this.buttonNext = buttonNext;
        this.videoControlsOverlay = videoControlsOverlay;
        this.durationTextView = durationTextView;
        this.buttonPrevious = buttonPrevious;
        this.positionTextView = positionTextView;
        this.timeBar = timeBar;
        this.buttonRepeat = buttonRepeat;
        this.buttonSubtitle = buttonSubtitle;
        this.buttonVideoSettings = buttonVideoSettings;
        this.titleText = titleText;
        this.videoSurfaceView = videoSurfaceView;
    }

    // The names the VLC movie screen and its seek bar listener read these views by.
    public SurfaceView getVideoSurface() { return videoSurfaceView; }
    /**
     * Each of these getters returns a field set once in the constructor, so repeated calls give
     * the same view object.
     */
    public ImageView getPreviousButton() { return buttonPrevious; }
    public ImageView getMuteButton() { return buttonMute; }
    public ImageView getFullscreenButton() { return btnPlayerFullscreen; }
    public ImageView getRepeatButton() { return buttonRepeat; }
    public ConstraintLayout getControlsLayout() { return videoControlsOverlay; }
    public TextView getDurationText() { return durationTextView; }

    // Views of the VLC movie screen's control row and its seek indicators, looked up by id in the
    // bound layout.
    public ImageView getFastForwardButton() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.fastForwardButton); }
    /**
     * The search from getRoot() is repeated on every call and nothing is cached; the result is
     * null when the layout has no view with that id.
     */
    public ImageView getRewindButton() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.rewindButton); }
    /**
     * A separate view from the titleText field, found by its own id.
     */
    public TextView getTitleText2() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.titleText2); }
    /**
     * Both seek indicators are found the same way and return null in a layout without them.
     */
    public ImageView getImagePlus10() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.imagePlus10); }
    public ImageView getImageMinus10() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.imageMinus10); }
}
