/*
 * Filters the activity's live channels by the typed query after a 300 ms pause and pushes the
 * result into the live adapter. An empty query restores the full list.
 */
package app.catchup2

import app.catchup.ChannelNameFilter
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpTvActivity
import kotlinx.coroutines.delay

class SearchFilterCoroutine(
    private val query: CharSequence,
    private val activity: CatchUpTvActivity
) {
    suspend fun filterChannels() {
        delay(300L) // Wait 300 ms before filtering

        if (query.isEmpty() || query == "") {
            activity.liveAdapter.items = ArrayList(activity.channelList)
            activity.liveAdapter.notifyDataSetChanged()
        } else {
            val search = query.toString().lowercase()

            // The sequence stops after 15 matches, so later channels are never tested.
            val results = activity.channelList.asSequence()
                .filter(ChannelNameFilter(search, 10))
                .take(15)
                .toList()

            activity.liveAdapter.items = ArrayList(results)
            activity.liveAdapter.notifyDataSetChanged()
        }
    }
}
