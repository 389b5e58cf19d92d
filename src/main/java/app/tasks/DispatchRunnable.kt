/*
 * Wraps several unrelated UI jobs in one Runnable: run() switches on kind and casts target to the
 * class that job needs. Kind 1 shows the soft keyboard for a View and kind 3 sends an
 * accessibility event from a CastSeekBar, each once. Kinds 10, 15, 26 and 28 are self-repeating
 * progress ticks for four player activities. While the player is playing, each copies its time and
 * length into the progress bar and the position and duration labels, then reposts this instance on
 * the activity's handler after 500 ms. Kind 27 refreshes ElviTorActivity every 1000 ms.
 */
package app.tasks

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding2.MovieVlcPlayerBinding
import app.databinding2.SeriesVlcPlayerBinding
import app.databinding2.TvMovieVlcPlayerBinding
import app.databinding2.TvSeriesVlcPlayerBinding
import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MovieVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMovieVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvSeriesVlcPlayerActivity

/** Runs one of several tasks, chosen by [kind], on [target]. */
class DispatchRunnable : Runnable {
    /**
     * Picks the branch in run(); any value without a branch, such as 2, makes run() do nothing and
     * schedule nothing.
     */
    val kind: Int
    /**
     * Must be an instance of the class the chosen branch casts to; a null or mismatched target
     * makes run() throw at the cast.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) { this.kind = kind; this.target = target }

    override fun run() {
        when (kind) {
            1 -> {
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 1)
            }
            3 -> (target as CastSeekBar).sendAccessibilityEvent(4)
            10 -> {
                val activity = target as TvMovieVlcPlayerActivity
                // While the player is paused or stopped the views are left alone, but the repost
                // below still runs, so updates resume as soon as playing starts again.
                if (activity.mediaPlayer.isPlaying) {
                    val time = activity.mediaPlayer.time
                    val length = activity.mediaPlayer.length
                    // A non-positive length skips all four updates, so the views keep their last
                    // values. Example: time 90000 with length 5400000 passes both numbers
                    // unchanged to setPosition and setDuration, and through formatTime into
                    // positionText and durationText.
                    if (length > 0L) {
                        (activity.binding() as TvMovieVlcPlayerBinding).progressBar.setDuration(length)
                        (activity.binding() as TvMovieVlcPlayerBinding).progressBar.setPosition(time)
                        val positionBinding = activity.binding() as TvMovieVlcPlayerBinding
                        val position = TvMovieVlcPlayerActivity.formatTime(activity, time)
                        positionBinding.positionText.text = position
                        val durationBinding = activity.binding() as TvMovieVlcPlayerBinding
                        val duration = TvMovieVlcPlayerActivity.formatTime(activity, length)
                        durationBinding.durationText.text = duration
                    }
                }
                // Reposting the same instance keeps one tick pending per loop. The loop stops only
                // when this runnable's callbacks are removed from activity.handler, and posting it
                // again while a tick is pending starts a second loop in parallel.
                activity.handler.postDelayed(this, 500L)
            }
            // Same tick as kind 10, against the TV series player's binding and formatTime.
            15 -> {
                val activity = target as TvSeriesVlcPlayerActivity
                if (activity.mediaPlayer.isPlaying) {
                    val time = activity.mediaPlayer.time
                    val length = activity.mediaPlayer.length
                    if (length > 0L) {
                        (activity.binding() as TvSeriesVlcPlayerBinding).progressBar.setDuration(length)
                        (activity.binding() as TvSeriesVlcPlayerBinding).progressBar.setPosition(time)
                        val positionBinding = activity.binding() as TvSeriesVlcPlayerBinding
                        val position = TvSeriesVlcPlayerActivity.formatTime(activity, time)
                        positionBinding.positionText.text = position
                        val durationBinding = activity.binding() as TvSeriesVlcPlayerBinding
                        val duration = TvSeriesVlcPlayerActivity.formatTime(activity, length)
                        durationBinding.durationText.text = duration
                    }
                }
                activity.handler.postDelayed(this, 500L)
            }
            // Same tick as kind 10, against the mobile movie player's binding and formatTime.
            26 -> {
                val activity = target as MovieVlcPlayerActivity
                if (activity.mediaPlayer.isPlaying) {
                    val time = activity.mediaPlayer.time
                    val length = activity.mediaPlayer.length
                    if (length > 0L) {
                        (activity.binding() as MovieVlcPlayerBinding).progressBar.setDuration(length)
                        (activity.binding() as MovieVlcPlayerBinding).progressBar.setPosition(time)
                        val positionBinding = activity.binding() as MovieVlcPlayerBinding
                        val position = MovieVlcPlayerActivity.formatTime(activity, time)
                        positionBinding.positionText.text = position
                        val durationBinding = activity.binding() as MovieVlcPlayerBinding
                        val duration = MovieVlcPlayerActivity.formatTime(activity, length)
                        durationBinding.durationText.text = duration
                    }
                }
                activity.handler.postDelayed(this, 500L)
            }
            // Unlike the other ticks, this one has no isPlaying check, so ElviTorActivity
            // refreshes on every tick, once per 1000 ms.
            27 -> {
                val activity = target as ElviTorActivity
                activity.refreshProgress()
                activity.handler.postDelayed(this, 1000L)
            }
            28 -> {
                val activity = target as SeriesVlcPlayerActivity
                if (activity.mediaPlayer.isPlaying) {
                    val time = activity.mediaPlayer.time
                    val length = activity.mediaPlayer.length
                    if (length > 0L) {
                        (activity.binding() as SeriesVlcPlayerBinding).progressBar.setDuration(length)
                        (activity.binding() as SeriesVlcPlayerBinding).progressBar.setPosition(time)
                        val positionBinding = activity.binding() as SeriesVlcPlayerBinding
                        val position = SeriesVlcPlayerActivity.formatTime(activity, time)
                        positionBinding.positionText.text = position
                        val durationBinding = activity.binding() as SeriesVlcPlayerBinding
                        val duration = SeriesVlcPlayerActivity.formatTime(activity, length)
                        durationBinding.durationText.text = duration
                    }
                    // Runs on every playing tick, even when length is not positive, and hands the
                    // activity the same raw time and length; no other branch makes this call.
                    activity.updateProgress(time, length)
                }
                activity.handler.postDelayed(this, 500L)
            }
        }
    }
}
