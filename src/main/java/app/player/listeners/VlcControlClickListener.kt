/*
 * Turns a click into one VLC player action, picked by the mode given at construction. Mode 0 goes
 * back, 1 and 2 seek forward or back by the activity's seekStepMs, 3 opens the tracks dialog, and
 * any other mode toggles play and pause. Each click reads and writes the activity's mediaPlayer
 * directly.
 */
package app.player.listeners

import android.view.View
import app.keys.LongClamp
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MovieVlcPlayerActivity
import app.tracks.MobileTracksDialog

class VlcControlClickListener(
    private val activity: MovieVlcPlayerActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {

            // back
            0 -> activity.onBackPressed()

            // forward
            1 -> {
                // A length of zero or less is treated as unknown, so Long.MAX_VALUE is passed as
                // the bound. For example, time 5000 plus a 10000 step with length 12000 passes
                // 15000 to LongClamp.atMost with a bound of 12000.
                val len = activity.mediaPlayer.length
                activity.mediaPlayer.setTime(
                    LongClamp.atMost(
                        activity.mediaPlayer.time + activity.seekStepMs,
                        if (len > 0) len else Long.MAX_VALUE
                    )
                )

                activity.showSeekIndicator(true)
            }

            // rewind
            2 -> {
                activity.mediaPlayer.setTime(
                    LongClamp.atLeast(activity.mediaPlayer.time - activity.seekStepMs, 0L)
                )

                activity.showSeekIndicator(false)
            }

            // tracks dialog
            3 -> {
                // Skipping the show after state is saved avoids FragmentManager's state-loss
                // exception. The tag lookup stops repeated taps from stacking a second dialog.
                if (!activity.supportFragmentManager.isStateSaved
                    && activity.supportFragmentManager.findFragmentByTag("MobileTracks") == null
                ) {
                    val dialog = MobileTracksDialog(activity.mediaPlayer)
                    dialog.show(activity.supportFragmentManager, "MobileTracks")
                }
            }

            // play / pause
            else -> {
                if (activity.mediaPlayer.isPlaying) {
                    activity.mediaPlayer.pause()
                } else {
                    activity.mediaPlayer.play()
                }
            }
        }
    }
}
