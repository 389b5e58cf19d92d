package navbuttons

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import app.nav.Destination
import app.nav.DestinationChangedListener
import app.nav.NavigationController
import app.player.ui2.TvViewStyler

/** Highlights the side column's button of each destination shown, in [accentColor]. */
class NavButtonsListener(
    private val buttons: ArrayList<Pair<Int, AppCompatTextView>>,
    private val accentColor: Int,
    private val context: Context,
) : DestinationChangedListener {
    override fun onDestinationChanged(controller: NavigationController, destination: Destination) {
        TvViewStyler.updateTabStyles(buttons, accentColor, context, destination.id)
    }
}

/** [dp] density-independent pixels in this context's pixels. */
fun Context.dpToPx(dp: Int): Int = TvViewStyler.dpToPx(this, dp)
