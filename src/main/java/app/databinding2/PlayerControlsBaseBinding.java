/*
 * Abstract binding base for a player-controls layout that stores each control view as a final
 * field and also exposes several of them under a second name. The constructor assigns the twenty
 * arguments to their fields and then points seven alias fields at the same objects. Either name
 * therefore reaches one view, and a change made through one is seen through the other. Two
 * progress-bar getters have no backing fields and search the bound view tree on each call.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlayerControlsBaseBinding extends ViewDataBinding {

    public PlayerControlsBaseBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView rewindButton
        , android.widget.ImageView fastForwardButton
        , android.widget.ImageView playPauseButton
        , android.widget.ImageView nextButton
        , android.widget.ImageView previousButton
        , android.widget.ImageView shuffleButton
        , android.widget.ImageView repeatButton
        , android.widget.ImageView castButton
        , androidx.constraintlayout.widget.ConstraintLayout controlsLayout
        , android.widget.TextView positionLabel
        , android.widget.ImageView thumbnailView
        , android.widget.TextView durationLabel
        , androidx.media3.ui.DefaultTimeBar timeBar
        , android.widget.ImageView muteButton
        , android.widget.ImageView fullscreenButton
        , android.widget.ImageView settingsButton
        , android.widget.ImageView captionsButton
        , android.widget.TextView titleLabel
        , android.widget.TextView subtitleLabel
        , android.view.SurfaceView surfaceView
    ) {
        // Passes 0 as the observed-field count, so this class tracks no observables itself.
        super(_bindingComponent, _root, 0);
        this.rewindButton = rewindButton;
        this.fastForwardButton = fastForwardButton;
        this.playPauseButton = playPauseButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.castButton = castButton;
        this.controlsLayout = controlsLayout;
        this.positionLabel = positionLabel;
        this.thumbnailView = thumbnailView;
        this.durationLabel = durationLabel;
        this.timeBar = timeBar;
        this.muteButton = muteButton;
        this.fullscreenButton = fullscreenButton;
        this.settingsButton = settingsButton;
        this.captionsButton = captionsButton;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.surfaceView = surfaceView;
        // From here on the aliases receive the same parameters as above, so each alias holds the
        // very reference its original field holds and is null only if that argument was null.
        this.videoSurface = surfaceView;
        this.currentTime = positionLabel;
        this.totalTime = durationLabel;
        this.imagePlayerStatus = fullscreenButton;
        this.imageMinus10 = settingsButton;
        this.imagePlus10 = captionsButton;
        this.nextEpisodeCountdown = titleLabel;
    }

    public final android.widget.ImageView rewindButton;

    public final android.widget.ImageView fastForwardButton;

    public final android.widget.ImageView playPauseButton;

    public final android.widget.ImageView nextButton;

    public final android.widget.ImageView previousButton;

    public final android.widget.ImageView shuffleButton;

    public final android.widget.ImageView repeatButton;

    public final android.widget.ImageView castButton;

    public final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;

    public final android.widget.TextView positionLabel;

    public final android.widget.ImageView thumbnailView;

    public final android.widget.TextView durationLabel;

    public final androidx.media3.ui.DefaultTimeBar timeBar;

    public final android.widget.ImageView muteButton;

    public final android.widget.ImageView fullscreenButton;

    public final android.widget.ImageView settingsButton;

    public final android.widget.ImageView captionsButton;

    public final android.widget.TextView titleLabel;

    public final android.widget.TextView subtitleLabel;

    /**
     * The video output surface; videoSurface refers to the same object.
     */
    public final android.view.SurfaceView surfaceView;

    // The phone VLC series player's names of the same views (their ids are the ones the other
    // player bindings give the status icon, the -10/+10 s icons and the next-episode countdown).
    public final android.view.SurfaceView videoSurface;
    /**
     * Same object as positionLabel.
     */
    public final android.widget.TextView currentTime;
    /**
     * Same object as durationLabel.
     */
    public final android.widget.TextView totalTime;
    /**
     * Same object as fullscreenButton, not a separate view.
     */
    public final android.widget.ImageView imagePlayerStatus;
    /**
     * Same object as settingsButton.
     */
    public final android.widget.ImageView imageMinus10;
    /**
     * Same object as captionsButton.
     */
    public final android.widget.ImageView imagePlus10;
    /**
     * Same object as titleLabel.
     */
    public final android.widget.TextView nextEpisodeCountdown;

    /**
     * A third way to reach positionLabel, alongside the currentTime alias.
     */
    public android.widget.TextView getPositionText() { return positionLabel; }

    // The VLC series screen's two buffering spinners, looked up by id in the bound layout.
    public android.widget.ProgressBar getBottomProgressBar() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.bottomProgressBar); }
    /**
     * Searches the root's tree on every call and returns null if the layout has no view with that
     * id. Like getBottomProgressBar(), it returns the result of the generic findViewById as a
     * ProgressBar, so a view of another type with that id throws ClassCastException here.
     */
    public android.widget.ProgressBar getCenterProgressBar() { return getRoot().findViewById(com.jalmera.masteriptv.R.id.centerProgressBar); }
}
