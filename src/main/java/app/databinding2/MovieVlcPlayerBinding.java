package app.databinding2;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.DefaultTimeBar;

/**
 * The phone VLC movie player (layout activity_movie_vlc_player): the player layout the screen reads
 * (PlayerLayoutBinding), and the time bar and the position and duration labels under the names the
 * progress tick (DispatchRunnable kind 26) updates.
 */
public abstract class MovieVlcPlayerBinding extends PlayerLayoutBinding {

    public MovieVlcPlayerBinding(
        SurfaceView videoSurfaceView, View root, ImageView btnPlayerFullscreen,
        ImageView buttonLive, ImageView buttonMute, ImageView buttonNext, ImageView buttonPrevious,
        ImageView buttonRepeat, ImageView buttonSubtitle, ImageView buttonVideoSettings, TextView durationTextView,
        TextView positionTextView, TextView titleText, ConstraintLayout videoControlsOverlay,
        DataBindingComponent comp, DefaultTimeBar timeBar) {
        super(videoSurfaceView, root, btnPlayerFullscreen, buttonLive, buttonMute, buttonNext, buttonPrevious,
            buttonRepeat, buttonSubtitle, buttonVideoSettings, durationTextView, positionTextView, titleText,
            videoControlsOverlay, comp, timeBar);
    }

    public DefaultTimeBar getProgressBar() { return timeBar; }
    public TextView getPositionText() { return positionTextView; }
}
