/*
 * A Media3 Player.Listener that refreshes the resolution label of one of three player activities.
 * kind picks the target: 0 for LivePlayerActivity, 1 for MoviePlayerActivity, and anything else
 * for ElviTorActivity. The held BaseActivity is cast to that class on each callback, so a
 * mismatched kind fails with ClassCastException. The label is refreshed when playback reaches the
 * ready state, whenever the track set changes, and when playWhenReady turns true. Track changes
 * also read the mapped track info from the shared PlayerManager.instance track selector.
 */
package app.player.callbacks

import androidx.media3.common.Player
import androidx.media3.common.Tracks
import app.player3.PlayerManager
import app.ui2.BaseActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MoviePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity

class PlayerStateListener(private val player: BaseActivity<*>,private val kind:Int): Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        when(kind){
            0-> {
                // State 3 is Player.STATE_READY; the idle, buffering and ended states leave the
                // label alone.
                if (state == 3)
                    LivePlayerActivity.updateResolutionText(player as LivePlayerActivity)
            }
            1->{
                if (state == 3)
                    MoviePlayerActivity.updateResolutionText(player as MoviePlayerActivity)
            }
            else->{
                if (state == 3)
                    ElviTorActivity.updateResolution(player as ElviTorActivity)
            }
        }

    }

    override fun onTracksChanged(tracks: Tracks) {
        when(kind){
            0-> {
                val player = player as LivePlayerActivity
                // currentMappedTrackInfo stays null until the selector has mapped tracks, and the
                // refresh below runs either way.
                val mappedTrackInfo = PlayerManager.instance.trackSelector.currentMappedTrackInfo
                if (mappedTrackInfo != null) {
                    for (i in 0 until mappedTrackInfo.rendererCount) {
                        val rendererType = mappedTrackInfo.getRendererType(i)
                        if (rendererType == 1 || rendererType == 3) {
                            break
                        }
                    }
                }

                // Runs on every track change, whatever the mapped info holds.
                LivePlayerActivity.updateResolutionText(player);

            }
            1->{
                val player = player as MoviePlayerActivity
                val mappedTrackInfo = PlayerManager.instance.trackSelector.currentMappedTrackInfo
                if (mappedTrackInfo != null) {
                    for (i in 0 until mappedTrackInfo.rendererCount) {
                        val rendererType = mappedTrackInfo.getRendererType(i)
                        if (rendererType == 1 || rendererType == 3) {
                            break
                        }
                    }
                }

                MoviePlayerActivity.updateResolutionText(player);

            }
            else->{
                // Same flow as the live and movie branches, but it calls
                // ElviTorActivity.updateResolution instead of updateResolutionText.
                val player= player as ElviTorActivity
                val mappedTrackInfo = PlayerManager.instance.trackSelector.currentMappedTrackInfo
                if (mappedTrackInfo != null) {
                    for (i in 0 until mappedTrackInfo.rendererCount) {
                        val rendererType = mappedTrackInfo.getRendererType(i)
                        if (rendererType == 1 || rendererType == 3) {
                            break
                        }
                    }
                }

                ElviTorActivity.updateResolution(player);

            }
        }

    }

    /**
     * When playWhenReady turns false nothing changes, and reason is not used.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        when(kind){
            0-> {
                if (playWhenReady) LivePlayerActivity.updateResolutionText(player as LivePlayerActivity)
            }
            1->{
                if (playWhenReady) MoviePlayerActivity.updateResolutionText(player as MoviePlayerActivity)
            }
            else->{
                if (playWhenReady) ElviTorActivity.updateResolution(player as ElviTorActivity)
            }
        }

    }
}
