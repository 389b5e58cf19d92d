/*
 * Handles every player control click, with mode picking the action: back, 10 s seeks, play and
 * pause toggles, the tracks dialog, the auto-play toggle, episode steps and the episode list. Next
 * and previous steps need the series details; when they are missing, the direction is stored in
 * lastEpisodeId (1 or -1) and a load starts, and the details callback plays that step once the
 * data arrives.
 */
package app.series.player

import android.view.View
import app.databinding2.PlayerControlsBaseBinding
import app.tracks.MobileTracksDialog
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity

class ElviTorClickListener2(
    private val activity: SeriesVlcPlayerActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {

            // back
            0 -> activity.onBackPressed()

            // seek forward, capped at the media length when it is known
            1 -> {
                // A length of 0 or less counts as unknown, so the cap becomes Long.MAX_VALUE; e.g.
                // time 95 000 and length 100 000 give 100 000.
                val length = activity.mediaPlayer.length
                val currentTime = activity.mediaPlayer.time
                val newTime = (currentTime + SEEK_STEP_MS).coerceAtMost(
                    if (length > 0) length else Long.MAX_VALUE
                )
                activity.mediaPlayer.time = newTime
                // True marks a forward seek; mode 2 passes false.
                activity.handlePlusStatus(true)
            }

            // seek backward, not before the start
            2 -> {
                val currentTime = activity.mediaPlayer.time
                // E.g. time 4 000 becomes 0, never a negative position.
                val newTime = (currentTime - SEEK_STEP_MS).coerceAtLeast(0L)
                activity.mediaPlayer.time = newTime
                activity.handlePlusStatus(false)
            }

            // toggle play/pause and show the status
            3 -> {
                activity.hideControls()
                if (activity.mediaPlayer.isPlaying) {
                    activity.mediaPlayer.pause()
                    activity.showPlayStatus(false)
                } else {
                    activity.mediaPlayer.play()
                    activity.showPlayStatus(true)
                }
            }

            // tracks dialog, shown once
            4 -> {
                activity.hideControls()
                val fm = activity.supportFragmentManager
                // Showing a dialog after the state is saved would throw IllegalStateException, and
                // the tag check stops a second copy opening on repeated clicks.
                if (!fm.isStateSaved &&
                    fm.findFragmentByTag("MobileTracks") == null
                ) {
                    MobileTracksDialog(activity.mediaPlayer)
                        .show(fm, "MobileTracks")
                }
            }

            // toggle play/pause
            5 -> {
                if (activity.mediaPlayer.isPlaying) {
                    activity.mediaPlayer.pause()
                } else {
                    activity.mediaPlayer.play()
                }
            }

            // toggle auto-play of the next episode
            6 -> {
                activity.plusActive = !activity.plusActive
                // Saves the new flag, then refreshes the countdown so it reflects the change at
                // once.
                activity.userPrefs().setAutoRefresh(activity.plusActive)
                val b = activity.getBinding() as PlayerControlsBaseBinding
                b.rewindButton.setImageResource(
                    if (activity.plusActive) 2131231424 else 2131231423
                )
                activity.updateNextEpisodeCountdown(
                    activity.mediaPlayer.time,
                    activity.mediaPlayer.length
                )
            }

            // next episode, loading the series details first if needed
            7 -> {
                if (activity.seriesDetails == null) {
                    // Stores direction 1 for the details callback to replay once loading finishes.
                    activity.lastEpisodeId = 1
                    activity.loadSeriesDetails()
                } else {
                    activity.playAdjacentEpisode(1)
                }
            }

            // Delegates to whatever listener the next button holds, so it behaves like a tap on
            // that button.
            8 -> {
                val b = activity.getBinding() as PlayerControlsBaseBinding
                b.nextButton.performClick()
            }

            // previous episode, loading the series details first if needed
            9 -> {
                if (activity.seriesDetails == null) {
                    // Stores direction -1, the previous episode, for the details callback.
                    activity.lastEpisodeId = -1
                    activity.loadSeriesDetails()
                } else {
                    activity.playAdjacentEpisode(-1)
                }
            }

            else -> {
                // Reached for mode 10 and any mode not listed above.
                activity.showEpisodeList()
            }
        }
    }
}

/**
 * The seek step for modes 1 and 2, in milliseconds.
 */
private const val SEEK_STEP_MS = 10_000L
