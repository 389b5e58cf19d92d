package app.databinding2;

import android.widget.TextView;
import androidx.media3.ui.DefaultTimeBar;

/**
 * The TV VLC movie player as the progress tick sees it: the time bar and the position and duration
 * labels. The binding of activity_vlc_movie_player (a PlayerControlsBinding) answers it.
 */
public interface TvMovieVlcPlayerBinding {

    DefaultTimeBar getProgressBar();

    TextView getPositionText();

    TextView getDurationText();
}
