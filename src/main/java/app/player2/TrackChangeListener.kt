/*
 * On each track change, scans the renderers in the current mapped track info of the matching
 * screen's track selector for an audio or text renderer. Index 0 uses the TV catch-up player, 1
 * uses TvElviTorActivity, and any other value uses the mobile catch-up player.
 */
package app.player2

import androidx.media3.common.Player
import androidx.media3.common.Tracks
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.CatchUpPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvCatchUpPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvElviTorActivity
import app.ui2.BaseActivity

class TrackChangeListener(val activity: BaseActivity<*>, val index: Int) : Player.Listener {
    override fun onTracksChanged(tracks: Tracks) {
        val ts = when (index) {
            0 -> (activity as TvCatchUpPlayerActivity).trackSelector
            1 -> (activity as TvElviTorActivity).trackSelector
            else -> (activity as CatchUpPlayerActivity).trackSelector
        }
        // Mapped track info is null until tracks have been selected, and then the scan is skipped;
        // otherwise it stops at the first renderer of type 1 or 3.
        ts.currentMappedTrackInfo?.let { mapped ->
            // look for an audio (1) or text (3) renderer
            for (i in 0 until mapped.rendererCount) {
                val type = mapped.getRendererType(i)
                if (type == 1 || type == 3) return
            }
        }
    }
}
