package app.player.ui2

import android.content.Context
import java.util.ArrayList

/**
 * Refreshes the tab styles through [TvViewStyler.updateTabStyles]
 * whenever the navigation destination changes.
 */
class NavigationVisibilityListener(
    private val destinations: ArrayList<Any>,
    private val navId: Int,
    private val context: Context,
) : O1.k_2 {

    /**
     * Runs on every destination change. The destination's h value is passed on, and controller is
     * not used.
     */
    override fun a(controller: O1.B_2, destination: O1.x_2) {
        val dest = destination.h
        TvViewStyler.updateTabStyles(
            destinations,
            navId,
            context,
            dest,
        )
    }
}
