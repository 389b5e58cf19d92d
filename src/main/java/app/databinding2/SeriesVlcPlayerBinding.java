/*
 * Adds no views of its own to the player controls binding. The constructor forwards every view, in
 * the same order, to PlayerControlsBaseBinding, and two getters return inherited fields. A
 * subclass builds it from views it has already found.
 */
package app.databinding2;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.DefaultTimeBar;

/**
 * The phone VLC series player (layout activity_mobile_vlc_series_player): the controls the screen
 * reads (PlayerControlsBaseBinding), and the time bar and the position and duration labels under the
 * names the progress tick (DispatchRunnable) updates.
 */
public abstract class SeriesVlcPlayerBinding extends PlayerControlsBaseBinding {

    /**
     * The time bar and the position and duration labels are among the forwarded views. Several of
     * these views share a type, so a swap at the call site compiles but binds the wrong view.
     */
    public SeriesVlcPlayerBinding(DataBindingComponent bindingComponent, View root,
        ImageView rewindButton, ImageView fastForwardButton, ImageView playPauseButton, ImageView nextButton,
        ImageView previousButton, ImageView shuffleButton, ImageView repeatButton, ImageView castButton,
        ConstraintLayout controlsLayout, TextView positionLabel, ImageView thumbnailView, TextView durationLabel,
        DefaultTimeBar timeBar, ImageView muteButton, ImageView fullscreenButton, ImageView settingsButton,
        ImageView captionsButton, TextView titleLabel, TextView subtitleLabel, SurfaceView surfaceView) {
        super(bindingComponent, root, rewindButton, fastForwardButton, playPauseButton, nextButton,
            previousButton, shuffleButton, repeatButton, castButton, controlsLayout, positionLabel, thumbnailView,
            durationLabel, timeBar, muteButton, fullscreenButton, settingsButton, captionsButton, titleLabel,
            subtitleLabel, surfaceView);
    }

    /**
     * Both getters read the base's fields on every call, so they return whatever the base
     * currently holds.
     */
    public DefaultTimeBar getProgressBar() { return timeBar; }
    public TextView getDurationText() { return durationLabel; }
}
