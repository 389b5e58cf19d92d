/*
 * Handles two clicks in the catch-up player, chosen by kind. Kind 0 goes back, and any other kind
 * hides the controller and opens a track selection dialog built on the activity's track selector.
 */
package app.player.callbacks

import android.view.View
import app.playback.TrackSelectionFragment
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.CatchUpPlayerActivity
import app.databinding2.MoviePlayerBinding

class CatchUpClickListener(private val activity: CatchUpPlayerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                val binding = activity.getBinding() as MoviePlayerBinding
                val c = binding.controllerView
                c.hide()
                val mappedTrackInfo = activity.trackSelector.currentMappedTrackInfo
                // Without mapped track info there is nothing to list, so no dialog opens, but the
                // controller has already been hidden.
                if (mappedTrackInfo != null) {
                    TrackSelectionFragment(activity.getTrackDialogHost(), mappedTrackInfo, activity.trackSelector).show(activity.supportFragmentManager, "TrackSelectionDialog")
                }
            }
        }
    }
}
