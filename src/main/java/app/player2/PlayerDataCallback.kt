/*
 * Applies load results to TvLivePlayerActivity, with mode choosing the payload type. Mode 0 and
 * any mode above 1 take a channel list; mode 1 takes an EPG response. A list replaces the
 * adapter's items in place, reselects the channel whose streamId equals the intent's "id" extra,
 * and schedules the selection update. EPG data fills the overlay from the first listing.
 */
package app.player2

import android.view.View
import app.databinding2.LiveTvBinding2 as LiveTvBinding
import app.model.StreamItem
import app.util.formatEpgTime
import app.util.toDisplayText
import com.jalmera.masteriptv.data.models.EPGResponse
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity

class PlayerDataCallback(private val activity: TvLivePlayerActivity, private val mode: Int) : (Any?) -> Any {
    override fun invoke(o: Any?): Any = with(activity) {
        when (mode) {
            // The list is replaced whatever the "type" extra says. A null or empty result leaves
            // the current items and selection unchanged.
            0 -> {
                val data = o as List<StreamItem>?
                if (intent.getStringExtra("type") == "all") {
                    if (!data.isNullOrEmpty()) {
                        (adapter.items as ArrayList<StreamItem>).clear()
                        (adapter.items as ArrayList<StreamItem>).addAll(data)
                        adapter.notifyDataSetChanged()
                        // indexOfFirst gives -1 when the "id" extra is not in the new list, for
                        // example a channel missing after a reload. scheduleSelectionUpdate then
                        // runs with selectedPosition at -1.
                        selectedPosition = (adapter.items as ArrayList<StreamItem>).indexOfFirst { it.streamId == intent.getStringExtra("id") }
                        scheduleSelectionUpdate()
                    }
                } else {
                    if (!data.isNullOrEmpty()) {
                        (adapter.items as ArrayList<StreamItem>).clear()
                        (adapter.items as ArrayList<StreamItem>).addAll(data)
                        adapter.notifyDataSetChanged()
                        selectedPosition = (adapter.items as ArrayList<StreamItem>).indexOfFirst { it.streamId == intent.getStringExtra("id") }
                        scheduleSelectionUpdate()
                    }
                }
                return@with
            }
            1 -> {
                val data = o as EPGResponse?
                if (data?.epg_listings?.isNotEmpty() == true) {
                    playerBinding.apply {
                        programTitle.text = data?.epg_listings?.get(0)?.title.toDisplayText()
                        // Prints the first listing's start and stop as "start - stop" through
                        // formatEpgTime. A null timestamp appears as the text "null" because of
                        // the string template.
                        titleView.text = "${data?.epg_listings?.get(0)?.start_timestamp?.formatEpgTime()} - ${data?.epg_listings?.get(0)?.stop_timestamp?.formatEpgTime()}"
                        overlay.visibility = View.VISIBLE
                    }
                } else playerBinding.overlay.visibility = View.GONE
                return@with
            }
            else -> {
                // This is the same refresh as mode 0. In addition, the group title shows the
                // "subTitle" extra, and toString turns a missing extra into the text "null".
                val data = o as List<StreamItem>?
                if (!data.isNullOrEmpty()) {
                    (adapter.items as ArrayList<StreamItem>).clear()
                    (adapter.items as ArrayList<StreamItem>).addAll(data)
                    adapter.notifyDataSetChanged()
                    selectedPosition = (adapter.items as ArrayList<StreamItem>).indexOfFirst { it.streamId == intent.getStringExtra("id") }
                    scheduleSelectionUpdate()
                    (binding() as LiveTvBinding).txtGroupName.text = intent.getStringExtra("subTitle").toString()
                }
                return@with
            }
        }
    }
}
