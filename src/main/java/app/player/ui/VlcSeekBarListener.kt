/*
 * Scrub listener shared by four VLC player activities, with mode choosing the cast: 0
 * TvMovieVlcPlayerActivity, 1 TvSeriesVlcPlayerActivity, 2 MovieVlcPlayerActivity and any other
 * value SeriesVlcPlayerActivity. A mode that does not match the activity's type throws
 * ClassCastException on the first callback. A scrub start cancels the auto-hide task and shows the
 * controls, each move writes the formatted position into a time label, and a stop seeks the media
 * player unless the scrub was canceled, then starts the hide timer again.
 */
package app.player.ui

import androidx.media3.ui.TimeBar
import app.ui2.BaseActivity
import app.databinding2.PlayerControlsBinding
import app.databinding2.PlayerControlsBinding4
import app.databinding2.PlayerLayoutBinding
import app.databinding2.PlayerControlsBaseBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MovieVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMovieVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvSeriesVlcPlayerActivity

/** Unified seek bar listener for VLC player activities with per-mode dispatch. */
class VlcSeekBarListener(
    private val activity: BaseActivity<*>,
    private val mode: Int,
) : TimeBar.OnScrubListener {

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        when (mode) {
            0 -> {
                val activity = activity as TvMovieVlcPlayerActivity
                // The hide task is cancelled first so the controls stay visible while the user
                // drags; each branch does this with that activity's own handler.
                activity.controlsHandler.removeCallbacks(activity.hideControlsTask)
                activity.showControls()
            }
            1 -> {
                val activity = activity as TvSeriesVlcPlayerActivity
                activity.hideHandler.removeCallbacks(activity.hideControlsTask)
                activity.showControls()
            }
            2 -> {
                val activity = activity as MovieVlcPlayerActivity
                activity.handler.removeCallbacks(activity.hideControlsTask)
                // The mobile activities' showControls is called through the class with the
                // activity as its argument.
                MovieVlcPlayerActivity.showControls(activity)
            }
            else -> {
                val activity = activity as SeriesVlcPlayerActivity
                activity.controlsHandler.removeCallbacks(activity.hideControlsTask)
                SeriesVlcPlayerActivity.showControls(activity)
            }
        }
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        when (mode) {
            0 -> {
                val activity = activity as TvMovieVlcPlayerActivity
                // A canceled scrub leaves playback where it was; otherwise the bar's position goes
                // to setTime unchanged.
                if (!canceled) activity.mediaPlayer.setTime(position)
                val resetHideTimer = activity.controlsHandler
                val hideControlsTask = activity.hideControlsTask
                // Removing before posting leaves only one pending hide, so the controls hide 5000
                // ms after the last scrub ends, not after an earlier post.
                resetHideTimer.removeCallbacks(hideControlsTask)
                resetHideTimer.postDelayed(hideControlsTask, 5000L)
            }
            1 -> {
                val activity = activity as TvSeriesVlcPlayerActivity
                if (!canceled) activity.mediaPlayer.setTime(position)
                val resetHideTimer = activity.hideHandler
                val hideControlsTask = activity.hideControlsTask
                resetHideTimer.removeCallbacks(hideControlsTask)
                resetHideTimer.postDelayed(hideControlsTask, 5000L)
            }
            2 -> {
                val activity = activity as MovieVlcPlayerActivity
                if (!canceled) activity.mediaPlayer.setTime(position)
                val resetHideTimer = activity.handler
                val hideControlsTask = activity.hideControlsTask
                resetHideTimer.removeCallbacks(hideControlsTask)
                resetHideTimer.postDelayed(hideControlsTask, 5000L)
            }
            else -> {
                val activity = activity as SeriesVlcPlayerActivity
                if (!canceled) activity.mediaPlayer.setTime(position)
                val resetHideTimer = activity.controlsHandler
                val hideControlsTask = activity.hideControlsTask
                resetHideTimer.removeCallbacks(hideControlsTask)
                resetHideTimer.postDelayed(hideControlsTask, 5000L)
            }
        }
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        when (mode) {
            0 -> {
                val binding = (activity as TvMovieVlcPlayerActivity).binding()
                        as PlayerControlsBinding
                // A move only updates the label, so dragging shows the target time without moving
                // playback until onScrubStop.
                val timeText = TvMovieVlcPlayerActivity.formatTime(activity, position)
                binding.tvDuration.text = timeText
            }
            1 -> {
                val binding = (activity as TvSeriesVlcPlayerActivity).binding()
                        as PlayerControlsBinding4
                val timeText = TvSeriesVlcPlayerActivity.formatTime(activity, position)
                binding.tvDuration.text = timeText
            }
            2 -> {
                val binding = (activity as MovieVlcPlayerActivity).binding()
                        as PlayerLayoutBinding
                val timeText = MovieVlcPlayerActivity.formatTime(activity, position)
                // Each layout has its own binding class and label field: durationText here,
                // positionText in the series branch, tvDuration in both TV branches.
                binding.durationText.text = timeText
            }
            else -> {
                val binding = (activity as SeriesVlcPlayerActivity).binding()
                        as PlayerControlsBaseBinding
                val timeText = SeriesVlcPlayerActivity.formatTime(activity, position)
                binding.positionText.text = timeText
            }
        }
    }
}
