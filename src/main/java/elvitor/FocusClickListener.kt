package elvitor

import android.view.View
import android.widget.ImageView
import app.series.player.EpisodesDialogFragment
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvElviTorActivity

/**
 * Clicks on the TV series player's focusable buttons: kind 0 turns the next-episode auto-play on
 * or off ([button] shows the state), any other kind opens the episode list.
 */
class FocusClickListener(
    private val activity: TvElviTorActivity,
    private val button: ImageView,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        button.requestFocus()
        activity.apply {
            when (kind) {
                0 -> {
                    isFavorite = !isFavorite
                    userPrefs().setAutoRefresh(isFavorite)
                    button.setImageResource(if (isFavorite) R.drawable.ic_favorite_full else R.drawable.ic_favorite_border)
                }
                else -> {
                    // Without series details the panel stays null and the click does nothing.
                    ensureDetailsPanel()
                    seriesDetailsPanel?.show(supportFragmentManager, EpisodesDialogFragment::class.java.simpleName)
                }
            }
        }
    }
}
