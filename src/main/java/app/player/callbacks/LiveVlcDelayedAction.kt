/*
 * Runnables posted on a Handler to carry out delayed steps in the live VLC player, with kind
 * selecting the step. Kinds 1 and 3 form a chain: 1 scrolls episodesList to activity.retryCount
 * and posts 3 after 20 ms, which clicks the row at that adapter position and hides listView. Kind
 * 2 focuses that row instead of clicking it. The remaining kinds swap bannerImage between play and
 * pause icons and notify playbackController.
 */
package app.player.callbacks

import android.os.Handler
import android.view.View
import app.databinding2.ElviTorBaseBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity

class LiveVlcDelayedAction(private val activity: LiveVlcPlayerActivity, private val kind:Int):
    Runnable {
    override fun run() {
        when(kind){
            0->{
                (activity.binding as ElviTorBaseBinding).contentLayout.visibility = View.GONE
            }
            1->{
                (activity.binding  as ElviTorBaseBinding).episodesList.scrollToPosition(activity.retryCount)
                Handler().postDelayed(LiveVlcDelayedAction(activity,3), 20)
            }
            2->{
                val targetPosition = activity.retryCount
                val binding = activity.binding  as ElviTorBaseBinding

                // The lookup runs 20 ms after the scroll, so an off-screen row is laid out
                // before it is focused.
                binding.episodesList.scrollToPosition(activity.retryCount)
                Handler().postDelayed({
                    val viewHolder = binding.episodesList.findViewHolderForLayoutPosition(targetPosition)
                    viewHolder?.itemView?.requestFocus()
                }, 20)
            }
            3->{
                val targetPosition = activity.retryCount
                val binding = activity.binding  as ElviTorBaseBinding
                // The view holder is null when that row isn't laid out; no click happens then, but
                // listView is still hidden.
                val viewHolder = binding.episodesList.findViewHolderForAdapterPosition(targetPosition)
                viewHolder?.itemView?.performClick()
                binding.listView.visibility = View.GONE
            }
            // Kind 4 and the default both show the play icon; only kind 4 also reports the end to
            // playbackController through onError.
            4->{
                (activity.binding  as ElviTorBaseBinding).bannerImage.setImageResource(android.R.drawable.ic_media_play) // show play button
                activity.playbackController.onError("live stream ended")
            }
            5->{
                activity.playbackController.reset()
                (activity.binding  as ElviTorBaseBinding).bannerImage.setImageResource(android.R.drawable.ic_media_pause) // show pause button
                activity.mediaPlayer.length
            }
            else->{
                (activity.binding  as ElviTorBaseBinding).bannerImage.setImageResource(android.R.drawable.ic_media_play) // show play button
            }
        }

    }
}
