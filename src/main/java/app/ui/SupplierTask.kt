/*
 * Acts as a zero-argument supplier whose behaviour depends on kind. Kind 0 reports whether the
 * multi-screen activity's player is playing, and returns false while the activity is paused or
 * when source, which must itself be a function, yields null.
 */
package app.ui

import androidx.media3.exoplayer.ExoPlayer
import com.jalmera.masteriptv.refactor.player.multiScreen.MultipleScreenActivity
private typealias ValueSupplier = () -> Any?

class SupplierTask(
    val subject: Any?,
    val kind: Int,
    val source: Any?,
) : ValueSupplier {

    override fun invoke(): Any = when (kind) {
        0 -> {
            if (!(subject as MultipleScreenActivity).isPaused) {
                val player = (source as ValueSupplier).invoke() as ExoPlayer?
                if (player != null) (player as ExoPlayer).isPlaying() else false
            } else false
        }
        else -> {
            // kind 1 (kotlinx-serialization internals) is left out: SupplierTask.left-out.txt
        }
    }
}
