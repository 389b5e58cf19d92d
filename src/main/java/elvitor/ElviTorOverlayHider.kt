/*
 * Runs as a task that hides one of the player's overlay icons, chosen by `action`: 0 the status
 * icon, 1 the forward-10 icon, and any other value the back-10 icon.
 */
package elvitor

import android.view.View
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvElviTorActivity
import app.databinding2.PlayerViewBinding

// `action` selects which overlay icon gets hidden and reset.
class ElviTorOverlayHider(val activity: TvElviTorActivity, val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.apply {
                    viewBinding<PlayerViewBinding>().run {
                        // Alpha goes back to 1 after hiding, so the icon is fully opaque the next
                        // time it is made visible, even if it was mid-fade.
                        imagePlayerStatus.visibility = View.GONE
                        imagePlayerStatus.alpha = 1f
                    }
                }
            }
            1 -> {
                activity.apply {
                    viewBinding<PlayerViewBinding>().run {
                        imagePlus10.visibility = View.GONE
                        imagePlus10.alpha = 1f
                    }
                }
            }
            else -> {
                activity.apply {
                    viewBinding<PlayerViewBinding>().run {
                        imageMinus10.visibility = View.GONE
                        imageMinus10.alpha = 1f
                    }
                }
            }
        }
    }
}
