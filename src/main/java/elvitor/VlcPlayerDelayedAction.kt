/*
 * Runs delayed player tasks for TvSeriesVlcPlayerActivity, chosen by `action`. These tasks hide
 * the controls, hide and reset overlay icons, and switch the fast-forward button's icon while
 * starting or stopping progressTask on progressHandler. Action 5 also applies a pending
 * continuePosition once before restarting the progress task.
 */
package elvitor

import android.view.View
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvSeriesVlcPlayerActivity
import databinding.PlayerControlsBinding

// `action` selects which delayed player task this runnable performs.
class VlcPlayerDelayedAction(val activity: TvSeriesVlcPlayerActivity, val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.apply {
                    hideControls()
                }
            }
            1 -> {
                activity.apply {
                    viewBinding<PlayerControlsBinding>().run {
                        imagePlus10.visibility = View.GONE
                        // Alpha is reset to 1 so the icon appears fully opaque when it is next
                        // shown.
                        imagePlus10.alpha = 1f
                    }
                }
            }
            2 -> {
                activity.apply {
                    viewBinding<PlayerControlsBinding>().run {
                        imageMinus10.visibility = View.GONE
                        imageMinus10.alpha = 1f
                    }
                }
            }
            3 -> {
                activity.apply {
                    viewBinding<PlayerControlsBinding>().run {
                        imagePlayerStatus.visibility = View.GONE
                        imagePlayerStatus.alpha = 1f
                    }
                }
            }
            4 -> {
                activity.apply {
                    // When isFavorite is unset, the button shows move_forward and progress updates
                    // stop. Otherwise the rewind button's click listener runs instead.
                    if (!isFavorite) {
                        viewBinding<PlayerControlsBinding>().fastForwardButton.setImageResource(R.drawable.move_forward)
                        progressHandler.removeCallbacks(progressTask)
                    } else {
                        viewBinding<PlayerControlsBinding>().rewindButton.performClick()
                    }
                }
            }
            5 -> {
                activity.apply {
                    continuePosition?.let { position ->
                        var p = position.toLong()
                        // Negative positions become 0, and with length 60000 a saved 59800 becomes
                        // 59000. When length is 1000 or less, only the lower bound applies.
                        mediaPlayer.apply {
                            // keep the resume point at least one second before the end
                            p = p.coerceAtLeast(0L).coerceAtMost(if (length > 1000) length - 1000 else Long.MAX_VALUE)
                            setTime(p)
                        }
                        // Clearing the pending position after seeking makes the resume point apply
                        // only once.
                        continuePosition = null
                    }
                    viewBinding<PlayerControlsBinding>().fastForwardButton.setImageResource(R.drawable.fast_forward)
                    // Posting progressTask restarts progress updates, which the other fast-forward
                    // branches stop with removeCallbacks.
                    progressHandler.post(progressTask)
                }
            }
            else -> {
                activity.apply {
                    viewBinding<PlayerControlsBinding>().fastForwardButton.setImageResource(R.drawable.move_forward)
                    progressHandler.removeCallbacks(progressTask)
                }
            }
        }
    }
}
