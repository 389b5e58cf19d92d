/*
 * Handles clicks on the live player screen's controls, with mode choosing the action. Mode 0 opens
 * the channel list, mode 1 toggles the current channel as a favourite, and any other mode opens
 * the track selection dialog for the activity's track selector.
 */
package app.player2

import android.view.View
import app.databinding2.LiveTvBinding2 as LiveTvBinding
import app.playback.TrackSelectionFragment
import app.playback.UserPrefs
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity

// Media Controls
class PlayerControlClickListener(private val activity: TvLivePlayerActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        with(activity) {
            when (mode) {
                0 -> {
                    // The list opens only while it is hidden. It fades from alpha 0 to 1 over 300
                    // ms, focus moves to the group title, and LivePlayerTask action 1 is posted
                    // after the same 300 ms, so it runs once the fade ends.
                    if ((binding() as LiveTvBinding).listView.visibility != View.VISIBLE) {
                        (binding() as LiveTvBinding).listView.apply {
                            alpha = 0f
                            visibility = View.VISIBLE
                            animate().alpha(1f).setDuration(300).start()
                        }
                        (binding() as LiveTvBinding).txtGroupName.requestFocus()
                        handler.postDelayed(LivePlayerTask(activity, 1), 300)
                    }
                }
                // Nothing happens when no channel is current.
                1 -> currentChannel?.let { channel ->
                    val isFav = UserPrefs.isLiveFavorite(userPrefs(), channel.streamId)
                    UserPrefs.setLiveFavorite(userPrefs(), channel, !isFav)
                    // isFav is read before the toggle, so the icon shows the new state. A channel
                    // that was a favourite gets the outline icon, and one that was not gets the
                    // filled icon.
                    playerBinding.posterImage.setImageResource(if (isFav) R.drawable.ic_fav_outline_24 else R.drawable.ic_favorite_on)
                }
                else -> {
                    (binding() as LiveTvBinding).playerView.hideController()
                    // No dialog opens while the selector has no track info.
                    trackSelector.currentMappedTrackInfo?.let { info ->
                        TrackSelectionFragment(userPrefs(), info, trackSelector).show(supportFragmentManager, "TrackSelectionDialog")
                    }
                }
            }
        }
    }
}
