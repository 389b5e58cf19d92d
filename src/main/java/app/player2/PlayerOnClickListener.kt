/*
 * Handles clicks on the VLC live player's controls. Action 0 toggles play and pause, action 1
 * opens the channel list, and any other action opens the track dialog for the current media
 * player. Play and pause run on playbackExecutor as MediaPlayerActions steps 4 and 5, while the
 * click itself only records userPaused and, when pausing, notifies playerController.
 */
package app.player2

import android.view.View
import databinding.TvLiveVlcPlayerBinding as VlcPlayerBinding
import grid.focus.GridFocusNavigator
import app.tracks.MobileTracksDialog as VlcTrackSelectionDialog
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity

// Media Controls (kept minimal, focus-friendly)
class PlayerOnClickListener(private val activity: TvLiveVlcPlayerActivity, private val action: Int) : View.OnClickListener  {
    override fun onClick(v: View) {
        with(activity) {
            when (action) {
                // isPlaying decides the direction. userPaused is set before the player step runs,
                // so it reflects the click even while that step is queued.
                0 -> if (mediaPlayer.isPlaying) {
                    userPaused = true
                    playerController.onPaused()
                    playbackExecutor.execute(MediaPlayerActions(activity, 4))
                } else {
                    userPaused = false
                    playbackExecutor.execute(MediaPlayerActions(activity, 5))
                }
                1 -> {
                    (binding() as VlcPlayerBinding).controlsLayout.visibility = View.GONE
                    (binding() as VlcPlayerBinding).controlsLayout.visibility = View.GONE
                    (binding() as VlcPlayerBinding).channelRecycler.adapter = channelAdapter
                    // The adapter and a new GridFocusNavigator are attached each time the list
                    // opens, so navigation always works on the current RecyclerView.
                    adapterFocusNavigator = GridFocusNavigator((binding() as VlcPlayerBinding).channelRecycler, true)

                    (binding() as VlcPlayerBinding).listView.apply {
                        // The list appears at full alpha at once, with no fade.
                        alpha = 1f
                        visibility = View.VISIBLE
                    }

                    // Loading starts first. scrollListTo(0) starts at position 0, the counter that
                    // ListFocusRunnable raises by one on each retry until it reaches 10.
                    startChannelListLoad()
                    scrollListTo(0)
                }
                else -> VlcTrackSelectionDialog(mediaPlayer).show(supportFragmentManager,"VlcTrackSelectionDialogFragment")
            }
        }
    }
}
