/*
 * Runs one of three player actions chosen by mode. Mode 0 toggles the player controller. Mode 1
 * clicks btnNext, but only while the activity's isFavorite flag is set. Other modes work out a
 * series id from the launch intent.
 */
package app.series.player

import app.databinding2.PlayerBaseBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity

class ElviTorValueSupplier(
    private val activity: ElviTorActivity,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {

        when (mode) {

            // Hides the controls when they show and shows them otherwise.
            0 -> {
                val binding = activity.getBinding() as PlayerBaseBinding

                if (binding.playerView.isControllerFullyVisible)
                    binding.playerView.hideController()
                else
                    binding.playerView.showController()

                Unit
            }

            1 -> {
                if (activity.isFavorite)
                    activity.btnNext.performClick()

                Unit
            }

            else -> {

                val str = activity.intent.getStringExtra("seriesId")

                val parsedInt = str?.let {
                    it.toIntOrNull()
                }

                // Example: "seriesId"="42" gives 42. If "seriesId" is "abc" or missing, the "id"
                // extra is used: 7L gives 7, "7" gives 7, and "x" or no extras at all gives 0.
                val id = if (str != null && parsedInt != null) {
                    parsedInt
                } else {

                    val b = activity.intent.extras

                    b?.get("id").let { obj ->

                        when (obj) {

                            is Number -> obj.toInt()

                            is String ->
                                obj.toIntOrNull() ?: 0

                            else -> 0
                        }
                    }
                }

                id
            }
        }
    }
}
