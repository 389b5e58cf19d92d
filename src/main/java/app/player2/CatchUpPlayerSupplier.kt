/*
 * Builds the callbacks a PlaybackReconnector uses for the TV catch-up player. Index 0 creates the
 * reconnector with two more instances of this class as its callbacks: index 1 answers whether
 * playback is wanted, and any other index re-prepares the player and resumes it.
 */
package app.player2

import app.playback.PlaybackReconnector
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvCatchUpPlayerActivity

class CatchUpPlayerSupplier(val activity: TvCatchUpPlayerActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        val b = activity
        when (index) {
            0 -> {
                // All three instances share one activity, so each callback reads the activity's
                // state when it is invoked, not when it is built.
                return PlaybackReconnector("TvCatchUpPlayer", CatchUpPlayerSupplier(b, 1), CatchUpPlayerSupplier(b, 2))
            }

            1 -> {
                // the player may not be initialized yet
                return !b.isPaused && b.playWhenReady &&
                    (try { b.player } catch (e: UninitializedPropertyAccessException) { null })?.playWhenReady == true
            }

            else -> {
                // the player may not be initialized yet
                val player = try { b.player } catch (e: UninitializedPropertyAccessException) { null }
                if (player != null) {
                    // The position is read before prepare() and clamped, so a negative reading
                    // seeks to 0. Live streams skip the seek entirely.
                    val capturedPosition = player.getCurrentPosition().coerceAtLeast(0L)
                    b.player.prepare()
                    val isLive = b.intent.getBooleanExtra("isLive", false)
                    if (!isLive) b.player.seekTo(capturedPosition)
                    b.player.playWhenReady = true
                }
                return Unit
            }
        }
    }
}
