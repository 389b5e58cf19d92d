/*
 * Returns the VLC player's current playback time for mode 0, or the media length for any other
 * mode, as a boxed value.
 */
package app.player.listeners

import app.callbacks.ValueProvider
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MovieVlcPlayerActivity

class VlcTimeSupplier(
    private val activity: MovieVlcPlayerActivity,
    private val mode: Int
) : ValueProvider {

    override fun get(): Any? {
        return when (mode) {

            // return current time
            0 -> activity.mediaPlayer.time

            // return total length
            else -> activity.mediaPlayer.length
        }
    }
}
