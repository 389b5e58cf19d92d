/*
 * Handles taps in the live VLC player screen, with kind picking the action: 0 toggles play and
 * pause, 1 goes back, 2 hides the channel list, 3 reveals it, and other values open the track
 * dialog. The list branches cast activity.binding to ElviTorBaseBinding and work on its views.
 */
package app.player.callbacks

import android.os.Handler
import android.view.View
import app.databinding2.ElviTorBaseBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import app.tracks.MobileTracksDialog

class LiveVlcClickListener(private val activity: LiveVlcPlayerActivity, private val kind:Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0->{
                if (activity.mediaPlayer.isPlaying) {
                    // Pausing first marks playback as stopped and cancels the controller's tasks;
                    // resuming only clears the flag before calling play.
                    activity.isPlaybackStopped = true
                    activity.playbackController.cancelTasks()
                    activity.mediaPlayer.pause()
                } else {
                    activity.isPlaybackStopped = false
                    activity.mediaPlayer.play()
                }
            }
            1->{
                activity.onBackPressed()
            }
            2->{
                (activity.binding  as ElviTorBaseBinding).listView.visibility  = View.GONE
            }
            3->{
                (activity.binding  as ElviTorBaseBinding).contentLayout.visibility  = View.GONE
                (activity.binding as ElviTorBaseBinding).listView.apply {
                    alpha = 0f
                    visibility = View.VISIBLE
                    animate()
                        .alpha(1f)
                        .setDuration(300)
                        .start()
                }
                (activity.binding  as ElviTorBaseBinding).episodesList.requestFocus()
                // Waits the same 300 ms as the fade, then runs LiveVlcDelayedAction kind 2, which
                // scrolls to retryCount and focuses that row.
                Handler().postDelayed(LiveVlcDelayedAction(activity,2), 300)
            }
            else->{
                // FragmentManager throws if a dialog is shown after state is saved, and the tag
                // lookup keeps repeated taps from stacking several copies of the dialog.
                if (!activity.supportFragmentManager.isStateSaved &&
                    activity.supportFragmentManager
                        .findFragmentByTag("MobileTracks") == null) {
                    val dialog = MobileTracksDialog(activity.mediaPlayer)
                    dialog.show(activity.supportFragmentManager, "MobileTracks")
                }
            }
        }

    }
}
