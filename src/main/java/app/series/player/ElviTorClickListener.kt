/*
 * Turns a click in the series player into one action picked by mode. The actions are the episodes
 * sheet, the next button, picture-in-picture, back, a cast route picker, an episode step, the
 * system display settings, or track selection. When series details are still missing, the
 * episode-step modes rely on ElviTorCallback to finish the step.
 */
package app.series.player

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.databinding2.PlayerBaseBinding
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.CastMediaControlIntent
import app.player.ui2.MediaRouteDialog
import app.playback.TrackSelectionFragment
import app.player3.PlayerManager
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity

class ElviTorClickListener(
    private val activity: ElviTorActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {

            0 -> activity.showEpisodesSheet()

            // Simulates a tap on btnNext, running whatever click listener that button has.
            1 -> activity.btnNext.performClick()

            2 -> activity.enterPip()

            3 -> activity.onBackPressed()

            4 -> {
                // The control category is built from the receiver application ID. A null result is
                // turned into an exception rather than an empty selector.
                val category = CastMediaControlIntent.categoryForCast("CC1AD845")
                    ?: throw IllegalArgumentException("category must not be null")

                val categories = arrayListOf<String>()

                if (!categories.contains(category))
                    categories.add(category)

                val args = Bundle()
                // The same list goes into the bundle under "controlCategories" and is also passed
                // to the route selector read from that bundle.
                args.putStringArrayList("controlCategories", categories)

                val pickerArgs = MediaRouteSelector.fromBundle(args)
                val dialog = MediaRouteDialog(activity)
                dialog.setRouteSelector(pickerArgs!!)
                dialog.show()
            }

            5 -> {
                // Before details are loaded, the step (+1) is kept in pendingId.
                // ElviTorCallback applies it once loadSeries delivers a response.
                if (activity.seriesDetails == null) {
                    activity.pendingId = 1
                    activity.loadSeries()
                } else {
                    activity.moveEpisode(1)
                }
            }

            // Same as mode 5 with a step of -1. While details load, the step waits in pendingId
            // until ElviTorCallback applies it.
            6 -> {
                if (activity.seriesDetails == null) {
                    activity.pendingId = -1
                    activity.loadSeries()
                } else {
                    activity.moveEpisode(-1)
                }
            }

            7 -> {
                // Tries the wireless display settings screen first. If no activity handles that
                // action, it falls back to cast settings. If that also throws any exception, a
                // long toast reports the device as unsupported. Only ActivityNotFoundException
                // from the first attempt reaches the fallback; any other exception there
                // propagates.
                try {
                    activity.startActivity(
                        Intent("android.settings.WIFI_DISPLAY_SETTINGS")
                    )
                } catch (e: ActivityNotFoundException) {
                    try {
                        activity.startActivity(
                            Intent("android.settings.CAST_SETTINGS")
                        )
                    } catch (e1: Exception) {
                        Toast.makeText(
                            activity.applicationContext,
                            "Device not supported",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            else -> {

                (activity.getBinding() as PlayerBaseBinding).playerView.hideController()

                // The track dialog opens only when the selector has track info. Otherwise the tap
                // only hides the controls.
                val trackInfo = PlayerManager.trackSelector.currentMappedTrackInfo

                if (trackInfo != null) {

                    // The dialog receives both the mapped track info and the shared
                    // PlayerManager.trackSelector that the info came from.
                    TrackSelectionFragment(
                        activity.getAppManager(),
                        trackInfo,
                        PlayerManager.trackSelector
                    ).show(
                        activity.supportFragmentManager,
                        "TrackSelectionDialog"
                    )
                }
            }
        }
    }
}
