package app.series.player

import app.callbacks.ValueProvider
import app.databinding2.PlayerBaseBinding
import app.results.Completion
import app.text.NumberParser2
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity

class ElviTorValueSupplier(
    private val activity: ElviTorActivity,
    private val mode: Int
) : ValueProvider {

    override fun get(): Any? {

        return when (mode) {

            // Calls d() when e() is true and j() otherwise, then returns Completion.INSTANCE.
            0 -> {
                val binding = activity.getBinding() as PlayerBaseBinding

                if (binding.playerView.e())
                    binding.playerView.d()
                else
                    binding.playerView.j()

                Completion.INSTANCE
            }

            1 -> {
                // Advances to the next episode only when isFavorite is true.
                if (activity.isFavorite)
                    activity.btnNext.performClick()

                Completion.INSTANCE
            }

            else -> {

                // Prefers the "seriesId" string extra when it parses as an Int. Otherwise "id" is
                // read as a Number or numeric String, and 0 is returned when both fail. Example:
                // "seriesId"="abc" with "id"=42 gives 42.
                val str = activity.intent.getStringExtra("seriesId")

                val parsedInt = str?.let {
                    NumberParser2.parseIntOrNull(it)
                }

                val id = if (str != null && parsedInt != null) {
                    parsedInt
                } else {

                    val b = activity.intent.extras

                    // A missing extras bundle or key gives null here, which falls to the else
                    // branch and yields 0.
                    b?.get("id").let { obj ->

                        when (obj) {

                            is Number -> obj.toInt()

                            is String ->
                                NumberParser2.parseIntOrNull(obj) ?: 0

                            else -> 0
                        }
                    }
                }

                id
            }
        }
    }
}
