/*
 * Handles clicks for several controls of the live channel screen, one listener per control, with
 * the action code choosing what a click does. Every code except 0 reads the activity's current
 * channel and returns silently when there is none or its stream id is null. Code 1 picks a player
 * activity and hands the launch to PlayerLaunchTask inside a coroutine kept in playbackJob. Code 3
 * and any code above it open the programme guide screen.
 */
package app.livetv.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dispatch2.DialogActionHandler
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.screens.tv.ui.epg.EpgTvListActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import kotlinx.coroutines.launch

class ChannelActionListener(private val activity: AllLiveTvActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Code 0 only forwards the click to the screen's action button, so that button's own
            // listener does the work.
            0 -> (activity.binding as app.databinding2.AllLiveTvBinding).actionButton.performClick()
            1 -> {
                val current = activity.currentChannel ?: return
                val streamId = current.streamId ?: return
                // Players are released before the new player class is chosen; lowercase() lets a
                // setting such as "VLC" match the "vlc" case.
                activity.releasePlayers()
                // An unknown or empty player setting falls back to the preference flag
                val playerClass = when (activity.userPrefs.livePlayer.lowercase()) {
                    "exo" -> TvLivePlayerActivity::class.java
                    "vlc" -> TvLiveVlcPlayerActivity::class.java
                    "adv" -> NewPlayerLiveActivity::class.java
                    else -> if (activity.userPrefs.isPrefFlagSet()) TvLivePlayerActivity::class.java else TvLiveVlcPlayerActivity::class.java
                }
                // Cancelling the earlier job first means a new tap replaces a launch that is still
                // waiting; a job cancelled while PlayerLaunchTask is suspended on vlcCleanup never
                // starts its activity.
                activity.playbackJob?.cancel()
                activity.playbackJob = activity.lifecycleScope.launch {
                    PlayerLaunchTask(activity, streamId, playerClass, current)
                }
            }
            2 -> {
                val current = activity.currentChannel ?: return
                val streamId = current.streamId ?: return
                // Asks the repository about this stream and hands the result to a
                // DialogActionHandler built with code 5 and the current channel.
                activity.channelRepository().requestForStream(streamId, DialogActionHandler(activity, 5, current))
            }
            3 -> {
                val current = activity.currentChannel ?: return
                val streamId = current.streamId ?: return
                // Extras are gathered on a throwaway Intent and copied across with putExtras; the
                // catchUp extra set to true is the only difference from the default branch.
                val bundle = android.content.Intent()
                    .putExtra("id", streamId)
                    .putExtra("channelName", current.name)
                    .putExtra("channelImage", current.streamIcon)
                    .putExtra("catchUp", true)
                val intent = android.content.Intent(activity, EpgTvListActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            else -> {
                val current = activity.currentChannel ?: return
                val streamId = current.streamId ?: return
                // Any code other than 0 to 3 opens the same guide screen without the catchUp
                // extra.
                val bundle = android.content.Intent()
                    .putExtra("id", streamId)
                    .putExtra("channelName", current.name)
                    .putExtra("channelImage", current.streamIcon)
                val intent = android.content.Intent(activity, EpgTvListActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
