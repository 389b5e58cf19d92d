package app.databinding2;

import android.widget.TextView;

import androidx.media3.ui.DefaultTimeBar;

/**
 * The TV VLC series player as the progress tick sees it: the time bar and the position and duration
 * labels. The binding of activity_vlc_player (a PlayerControlsBinding4) answers it with its seek bar
 * and labels.
 */
public interface TvSeriesVlcPlayerBinding {

    DefaultTimeBar getProgressBar();

    TextView getPositionText();

    TextView getDurationText();
}
