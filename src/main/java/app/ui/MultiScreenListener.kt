/*
 * Reacts to events from one of the four players on MultipleScreenActivity and updates that
 * screen's controller, progress view and volume controls. The type given at construction picks the
 * screen: 0 drives the Four views, 1 the One views, 2 the Three views and any other value the Two
 * views, so each player needs its own instance with the matching type. Errors show the progress
 * view and an error text. State changes go through updatePlayerState first, and then the Media3
 * state code decides whether the progress and volume views are visible.
 */
package app.ui

import androidx.core.view.isVisible
import com.jalmera.masteriptv.refactor.player.multiScreen.MultipleScreenActivity
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

// Player listener shared by the four screens; type selects the screen.
class MultiScreenListener(
    val activity: MultipleScreenActivity,
    val type: Int
) : Player.Listener {

    /**
     * The message falls back to a fixed text when the exception has none. The progress view is
     * shown here, not hidden, and this listener hides it again only on a later ready state.
     */
    override fun onPlayerError(error: PlaybackException) {
        when (type) {
            0 -> {
                activity.progressFour?.isVisible = true
                activity.controllerFour.showError(error.message ?: "multi-screen playback error")
            }

            1 -> {
                activity.progressOne?.isVisible = true
                activity.controllerOne.showError(error.message ?: "multi-screen playback error")
            }

            2 -> {
                activity.progressThree?.isVisible = true
                activity.controllerThree.showError(error.message ?: "multi-screen playback error")
            }

            else -> {
                activity.progressTwo?.isVisible = true
                activity.controllerTwo.showError(error.message ?: "multi-screen playback error")
            }
        }
    }

    /**
     * Media3 sends 2 for STATE_BUFFERING and 3 for STATE_READY. Idle (1) and ended (4) only reach
     * updatePlayerState and leave the progress and volume views as they are. A null player counts
     * as not playing.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (type) {
            0 -> {
                val isPlaying = activity.playerFour?.isPlaying ?: false
                MultipleScreenActivity.updatePlayerState(activity, activity.controllerFour, isPlaying, playbackState)
                // Volume views appear only once the player is ready. volumeFourIcon must already
                // be set, since the `!!` throws when it is null.
                if (playbackState == 3) {
                    activity.binding.volumeFourBgView.isVisible = true
                    activity.volumeFourIcon!!.isVisible = true
                    activity.binding.volumeFourSeekbar.isVisible = true

                }

                // Buffering shows the spinner and ready hides it. For example, state 2 followed by
                // 3 leaves it hidden.
                if (playbackState == 2) {
                    activity.progressFour?.isVisible = true
                } else if (playbackState == 3) {
                    activity.progressFour?.isVisible = false
                }

            }

            1 -> {
                val isPlaying = activity.playerOne?.isPlaying ?: false
                MultipleScreenActivity.updatePlayerState(activity, activity.controllerOne, isPlaying, playbackState)
                if (playbackState == 3) {
                    activity.binding.volumeOneBgView.isVisible = true
                    activity.binding.volumeOneSeekbar.isVisible = true
                    activity.volumeOneIcon!!.isVisible = true
                    // Of the four branches, only this one clears a loading flag, screenOneLoading,
                    // and only on ready.
                    activity.screenOneLoading = false
                }
                if (playbackState == 2) {
                    activity.progressOne?.isVisible = true
                } else if (playbackState == 3) {
                    activity.progressOne?.isVisible = false
                }
            }

            2 -> {
                val isPlaying = activity.playerThree?.isPlaying ?: false
                MultipleScreenActivity.updatePlayerState(activity, activity.controllerThree, isPlaying, playbackState)
                if (playbackState == 3) {
                    activity.binding.volumeThreeBgView.isVisible = true
                    activity.volumeThreeIcon!!.isVisible = true
                    activity.binding.volumeThreeSeekbar.isVisible = true

                }

                if (playbackState == 2) {
                    activity.progressThree?.isVisible = true
                } else if (playbackState == 3) {
                    activity.progressThree?.isVisible = false
                }

            }

            else -> {
                // Reached for every type other than 0, 1 and 2, including negative values.
                val isPlaying = activity.playerTwo?.isPlaying ?: false
                MultipleScreenActivity.updatePlayerState(activity, activity.controllerTwo, isPlaying, playbackState)
                if (playbackState == 3) {
                    activity.binding.volumeTwoBgView.isVisible = true
                    activity.binding.volumeTwoSeekbar.isVisible = true
                    activity.volumeTwoIcon!!.isVisible = true
                }
                if (playbackState == 2) {
                    activity.progressTwo?.isVisible = true
                } else if (playbackState == 3) {
                    activity.progressTwo?.isVisible = false
                }
            }
        }
    }

}
