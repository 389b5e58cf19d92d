/*
 * Stores a player screen's control views and exposes most of them under a second name, so one
 * ImageView can be reached as, for example, both muteButton and btnPlay. Each alias gets the same
 * reference in the constructor, so a listener or drawable set through one name shows on the view
 * under the other. One field, exoSettings, is not passed in; it is found under the root by id
 * during construction.
 */
package app.databinding2;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

public abstract class PlayerControlsBinding4 extends ViewDataBinding {

    public final ImageView shuffleButton;
    public final ImageView repeatButton;
    public final ImageView rewindButton;
    public final ImageView fastForwardButton;
    public final ImageView volumeButton;
    public final ImageView fullscreenButton;

    public final ConstraintLayout controlsLayout;
    public final TextView positionText;
    public final ImageView muteButton;
    public final TextView durationText;
    public final DefaultTimeBar timeBar;
    public final ImageView previewImage;
    public final ImageView captionButton;
    public final ImageView settingsButton;
    public final ImageView lockButton;
    public final TextView titleText;

    public final SurfaceView surfaceView;

    // The TV VLC series player's names of the same views, by id: the auto-play heart, previous and
    // next episode, the episode list, the status and -10/+10 s icons, the title and the time bar.
    public final ImageView fav;
    public final ImageView btnPrev;
    public final ImageView btnNext;
    public final ImageView btnEpisodes;
    public final ImageView imagePlayerStatus;
    public final ImageView imageMinus10;
    public final ImageView imagePlus10;
    public final TextView title;
    public final DefaultTimeBar seekbar;
    // The control row, by id, named as bindControls wires them: play/pause (the button whose icon
    // follows the player's state), +10 s, -10 s and the previous episode, and the fill/aspect button
    // the subclass slots leave out.
    public final ImageView btnFwd;
    public final ImageView btnRew;
    public final ImageView btnPlay;
    public final ImageView btnSubtitle;
    public final View exoSettings;

    /**
     * Takes seventeen views whose order must match the subclass's slot order. The second names are
     * derived from these arguments, not passed separately.
     */
    public PlayerControlsBinding4(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull ImageView shuffleButton,
        @NonNull ImageView repeatButton,
        @NonNull ImageView rewindButton,
        @NonNull ImageView fastForwardButton,
        @NonNull ImageView volumeButton,

        @NonNull ImageView fullscreenButton,
        @NonNull ConstraintLayout controlsLayout,
        @NonNull TextView positionText,
        @NonNull ImageView muteButton,

        @NonNull TextView durationText,
        @NonNull DefaultTimeBar timeBar,
        @NonNull ImageView previewImage,
        @NonNull ImageView captionButton,
        @NonNull ImageView settingsButton,
        @NonNull ImageView lockButton,
        @NonNull TextView titleText,

        @NonNull SurfaceView surfaceView
    ){
        // Zero observed fields; this class only holds references.
        super(bindingComponent, root, 0);

        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.rewindButton = rewindButton;
        this.fastForwardButton = fastForwardButton;
        this.volumeButton = volumeButton;

        this.fullscreenButton = fullscreenButton;
        this.controlsLayout = controlsLayout;
        this.positionText = positionText;
        this.muteButton = muteButton;

        this.durationText = durationText;
        this.timeBar = timeBar;
        this.previewImage = previewImage;
        this.captionButton = captionButton;
        this.settingsButton = settingsButton;
        this.lockButton = lockButton;
        this.titleText = titleText;

        this.surfaceView = surfaceView;
        // Each alias comes from the same constructor argument as its primary field: shuffleButton
        // and fav hold one view, and so do muteButton and btnPlay. Changing the argument order
        // moves both names at once.
        this.fav = shuffleButton;
        this.btnPrev = repeatButton;
        this.btnNext = rewindButton;
        this.btnEpisodes = fullscreenButton;
        this.imagePlayerStatus = captionButton;
        this.imageMinus10 = settingsButton;
        this.imagePlus10 = lockButton;
        this.title = titleText;
        this.seekbar = timeBar;
        this.btnFwd = fastForwardButton;
        this.btnRew = previewImage;
        this.btnPlay = muteButton;
        this.btnSubtitle = volumeButton;
        // findViewById searches root's subtree and returns null when no view has that id.
        // exoSettings can therefore be null even though every parameter above is marked non-null.
        this.exoSettings = root.findViewById(com.jalmera.masteriptv.R.id.id_7f0b0104);
    }

    /**
     * Returns durationText itself, under the name another caller uses.
     */
    public TextView getTvDuration() { return durationText; }
}
