/*
 * Routes clicks on the DrareLia screen by mode. Modes 0 and 1 forward the click to the favourite
 * button or the first info row, and mode 2 goes back. Mode 3 launches a full-screen live player
 * for the current channel. Any other mode opens media info, passing whether the channel is a
 * favourite.
 */
package app.drarelia

import android.content.Intent
import android.view.View
import app.databinding2.DrareLiaBinding
import app.mediadetails.callbacks.MediaInfoCallback
import app.player3.PlayerManager
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import com.google.android.gms.internal.cast.m_2

class DrareLiaClickListener(
    private val activity: DrareLiaActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val binding0 = activity.dataBinding as DrareLiaBinding
                binding0.favButton.performClick()
            }

            1 -> {
                val binding0 = activity.dataBinding as DrareLiaBinding
                binding0.infoRow.row1.performClick()
            }

            2 -> {
                activity.onBackPressed()
            }

            3 -> {
                if (activity.currentChannel != null) {
                    val binding = activity.dataBinding as DrareLiaBinding
                    // A non-empty live-player setting picks the class by name, ignoring case, so
                    // "VLC" opens LiveVlcPlayerActivity. An unknown name falls back to the
                    // preference flag, as an empty setting does: set gives LivePlayerActivity,
                    // unset gives LiveVlcPlayerActivity.
                    val useNew =
                        activity.settings().getLivePlayer().isNotEmpty()
                    val playerClass =
                        if (useNew) {
                            when (activity.settings().getLivePlayer().lowercase()) {
                                "adv" -> NewPlayerLiveActivity::class.java
                                "exo" -> LivePlayerActivity::class.java
                                "vlc" -> LiveVlcPlayerActivity::class.java
                                else -> {
                                    if (activity.settings().isPrefFlagSet()) LivePlayerActivity::class.java
                                    else LiveVlcPlayerActivity::class.java
                                }
                            }
                        } else {
                            if (activity.settings().isPrefFlagSet()) LivePlayerActivity::class.java
                            else LiveVlcPlayerActivity::class.java
                        }
                    // inBackground is true only for LivePlayerActivity. The shared PlayerManager
                    // is detached from this view either way and stopped for every other player
                    // class. The activity's own mediaPlayer is stopped in every case.
                    activity.inBackground = playerClass == LivePlayerActivity::class.java
                    PlayerManager.detachView(binding.exoplayerView)
                    // the shared player is stopped unless the exo player takes over
                    if (!activity.inBackground) PlayerManager.stop()
                    activity.mediaPlayer?.stop()
                    // Holds id, title, position and a URL built from settings and the stream id,
                    // with an empty id when it is null. The activity's own intent extras are added
                    // last, so a key they share with these replaces the value set here.
                    val intent = Intent()
                        .putExtra("id", activity.currentChannel?.streamId)
                        .putExtra("title", activity.currentChannel?.name)
                        .putExtra("selectedPosition", activity.currentIndex)
                        .putExtra(
                            "url",
                            m_2.u(activity.settings(), activity.currentChannel?.streamId ?: "")
                        )
                        .putExtras(activity.intent)
                    // The collected extras are copied onto an explicit intent for the chosen
                    // player class.
                    activity.startActivity(
                        Intent(
                            activity,
                            playerClass
                        ).putExtras(intent)
                    )
                }
            }

            else -> {
                // Runs only when there is a current channel with a stream id. The callback gets
                // that id's favourite state from settings.
                if (activity.currentChannel != null && activity.currentChannel?.streamId != null)
                        MediaInfoCallback(
                            activity,
                            activity.currentChannel!!,
                            activity.currentChannel?.streamId!!
                        ).invoke(activity.settings().isLiveFavorite(
                        activity.currentChannel?.streamId!!))
            }
        }
    }

}
