package app.callbacks

import app.model.StreamItem
import com.google.android.gms.internal.cast.m_2
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import seasons.SeasonSelector
import app.model.SeriesItem
import app.trending.ResultCallback

/**
 * One class serving several callback roles; [kind] tells which role and what [fragment] holds
 * (kind 1: the SeriesFragment whose category list holds this; kind 15: the LiveVlcPlayerActivity
 * whose channel list holds this, and which plays the channel picked there).
 */
class ClickListener(val kind: Int, val fragment: Any?) : SeasonSelector, ResultCallback {

    override fun select(item: StreamItem, position: Int) {
        when (kind) {
            15 -> {
                val activity = fragment as LiveVlcPlayerActivity
                activity.loadMedia(m_2.u(activity.userPrefs, item.streamId), false)
            }
        }
    }

    // Kind 6: the series row of a category card (ui.adapter.ActionViewHolder). That row's adapter
    // is built but never attached to a list, so no click reaches it.
    override fun onSeriesClick(item: SeriesItem) {}
}
