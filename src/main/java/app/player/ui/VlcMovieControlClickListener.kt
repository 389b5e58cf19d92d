/*
 * Click listener where actionType picks the action: 0 seeks forward by seekStepMs, 1 seeks back, 2
 * opens a track dialog for the media player, and any other value toggles play and pause.
 */
package app.player.ui

import android.view.View
import app.tracks.MobileTracksDialog
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMovieVlcPlayerActivity

/** Click listener for the VLC movie player controls, selected by actionType. */
class VlcMovieControlClickListener(
    private val activity: TvMovieVlcPlayerActivity,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val length = activity.mediaPlayer.length
                // A length of 0 or less is treated as unknown and leaves forward seeks uncapped;
                // time 95000, step 10000 and length 100000 give 100000.
                val max = if (length <= 0) Long.MAX_VALUE else length
                activity.mediaPlayer.setTime((activity.mediaPlayer.time + activity.seekStepMs).coerceAtMost(max))
                activity.showSeekIndicator(true)
            }
            1 -> {
                activity.mediaPlayer.setTime(
                    (activity.mediaPlayer.time - activity.seekStepMs).coerceAtLeast(0L))
                activity.showSeekIndicator(false)
            }
            2 -> {
                val mobileTracksDialog = MobileTracksDialog(activity.mediaPlayer)
                mobileTracksDialog.show(
                    activity.supportFragmentManager,
                    "VlcTrackSelectionDialogFragment"
                )
            }
            else -> {
                if (activity.mediaPlayer.isPlaying) {
                    activity.mediaPlayer.pause()
                } else {
                    activity.mediaPlayer.play()
                }
            }
        }
    }
}
