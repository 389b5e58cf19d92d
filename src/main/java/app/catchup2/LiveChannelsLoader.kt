/*
 * Loads the visible channels, passing false, into the activity's list, then gives the adapter its
 * own copy and redraws it.
 */
package app.catchup2

import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpTvActivity

class LiveChannelsLoader(private val activity: CatchUpTvActivity) {
    suspend fun load() {
        activity.channelList = activity.channelRepository.loadVisibleChannels(false)
        activity.liveAdapter.apply {
            items = ArrayList(activity.channelList)
            notifyDataSetChanged()
        }
    }
}
