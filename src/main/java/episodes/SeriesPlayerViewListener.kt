package episodes

import android.view.View
import android.widget.ImageView
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity

/**
 * Clicks on the series player's controls: kind 0 turns the next-episode auto-play on or off
 * ([icon] shows the state), any other kind plays the previous episode.
 */
class SeriesPlayerViewListener(
    private val activity: ElviTorActivity,
    private val icon: ImageView,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.isFavorite = !activity.isFavorite
                activity.prefs.setAutoRefresh(activity.isFavorite)
                // The same icons initViews picks: on and off.
                icon.setImageResource(if (activity.isFavorite) 2131231424 else 2131231423)
                if (!activity.isFavorite) activity.updateNextCountdown()
            }
            else -> activity.moveEpisode(-1)
        }
    }
}
