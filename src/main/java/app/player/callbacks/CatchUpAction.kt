/*
 * Supplies values and side effects for the catch-up player from one ValueSupplier class, with the
 * constructor kind picking the behaviour. The kinds read the position or duration, report whether
 * playback should continue, restart the player, or toggle or hide the controller. Any kind outside
 * 0 to 5 builds a PlaybackReconnector that gets kind 1 as its check and kind 2 as its restart
 * action. Kinds that only act return Unit.
 */
package app.player.callbacks

import app.databinding2.MoviePlayerBinding
import app.playback.PlaybackReconnector
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.CatchUpPlayerActivity
import functions.ValueSupplier
import app.keys.LongClamp

class CatchUpAction(private val activity: CatchUpPlayerActivity, private val kind: Int) : ValueSupplier {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return activity.player.getCurrentPosition()
            }
            1 -> {
                // Kind 1 answers false from the activity's own flags first, and asks the player
                // only when the activity is neither paused nor stopped from playing.
                if (activity.paused || !activity.playWhenReady) return false
                // The player may not have been created yet
                val player = try { activity.player } catch (e: UninitializedPropertyAccessException) { null }
                return player != null && player.playWhenReady
            }
            2 -> {
                // Reconnect only once the player exists
                val player = try { activity.player } catch (e: UninitializedPropertyAccessException) { null }
                if (player != null) {
                    // The position is captured before prepare() so that a non-live stream can seek
                    // back to it afterwards; live streams skip the seek and only resume playing.
                    val position = LongClamp.clamp(player.getCurrentPosition(), 0L)
                    activity.player.prepare()
                    if (!activity.getIntent().getBooleanExtra("isLive", false)) {
                        activity.player.seekTo(position)
                    }
                    activity.player.setPlayWhenReady(true)
                }
            }
            3 -> {
                return activity.player.duration
            }
            4 -> {
                val binding = activity.getBinding() as MoviePlayerBinding
                val c = binding.controllerView
                // A fully visible controller is hidden, and in every other state it is shown, so
                // repeated calls alternate.
                if (c.isFullyVisible) {
                    c.hide()
                } else {
                    c.show()
                }
            }
            5 -> {
                val binding2 = activity.getBinding() as MoviePlayerBinding
                val c2 = binding2.controllerView
                c2.hide()
            }
            else -> {
                return PlaybackReconnector("CatchUpPlayer", CatchUpAction(activity, 1), CatchUpAction(activity, 2))
            }
        }
        return Unit
    }
}
