/*
 * Turns taps on a player view into seeks or controller toggles for three player screens, chosen by
 * index: 0 for the TV catch-up player, 1 for the TV live player, and any other value for
 * TvElviTorActivity. Two touch-downs less than 300 ms apart count as a double tap. On the catch-up
 * and series screens, a double tap on the right half seeks 10 s forward and on the left half 10 s
 * back, then hides the controller. A single tap hides the controller if it is fully visible and
 * shows it otherwise.
 */
package app.player2

import android.view.MotionEvent
import android.view.View
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvCatchUpPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvElviTorActivity
import app.ui2.BaseActivity

class DoubleTapSeekListener(val activity: BaseActivity<*>, val index: Int) : View.OnTouchListener {
    /**
     * Time in ms of the previous touch-down, updated on every one. Because it starts at 0, the
     * first tap is a single tap, and a third quick tap is measured against the second.
     */
    var lastTapTime: Long = 0L

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        when (index) {
            0 -> {
                // Only touch-down events (action 0, MotionEvent.ACTION_DOWN) are acted on, but
                // every event is consumed by returning true.
                if (event != null && event.action == 0) {
                    val currentTapTime = System.currentTimeMillis()
                    val b = activity as TvCatchUpPlayerActivity
                    // Example: touch-downs at 1000 ms and 1250 ms give a gap of 250 < 300, so this
                    // is a double tap. At 1000 ms and 1300 ms the gap of 300 counts as a single
                    // tap.
                    if (currentTapTime - lastTapTime < 300) {
                        val viewWidth = b.binding.playerView.width
                        // viewWidth / 2 is integer division, so for a width of 1921 the split is
                        // at x = 960.
                        if (event.x > viewWidth / 2) { b.player.seekTo(b.player.getCurrentPosition() + 10000) } // seek forward 10s
                        else { b.player.seekTo(b.player.getCurrentPosition() - 10000) } // seek back 10s
                        b.binding.playerView.hideController()
                    } else {
                        if (b.binding.playerView.isControllerFullyVisible) b.binding.playerView.hideController() else b.binding.playerView.showController()
                    }
                    lastTapTime = currentTapTime
                }
                return true
            }
            1 -> {
                if (event != null && event.action == 0) {
                    val currentTapTime = System.currentTimeMillis()
                    val b = activity as TvLivePlayerActivity
                    if (currentTapTime - lastTapTime < 300) {
                        val viewWidth = b.binding.playerView.width
                        if (event.x > viewWidth / 2) { b.binding.playerView.hideController() }
                        else { b.binding.playerView.hideController() }
                    } else {
                        if (b.binding.playerView.isControllerFullyVisible) b.binding.playerView.hideController() else b.binding.playerView.showController()
                    }
                    lastTapTime = currentTapTime
                }
                return true
            }
            else -> {
                if (event != null && event.action == 0) {
                    val currentTapTime = System.currentTimeMillis()
                    val b = activity as TvElviTorActivity
                    if (currentTapTime - lastTapTime < 300) {
                        val viewWidth = b.binding.playerView.width
                        // The player is nullable on this screen, so a double tap before it exists
                        // only hides the controller.
                        if (event.x > viewWidth / 2) { b.player?.let { it.seekTo(it.getCurrentPosition() + 10000) } } // seek forward 10s
                        else { b.player?.let { it.seekTo(it.getCurrentPosition() - 10000) } } // seek back 10s
                        b.binding.playerView.hideController()
                    } else {
                        if (b.binding.playerView.isControllerFullyVisible) b.binding.playerView.hideController() else b.binding.playerView.showController()
                    }
                    lastTapTime = currentTapTime
                }
                return true
            }
        }
    }
}
