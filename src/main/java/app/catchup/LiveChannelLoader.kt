/*
 * Fetches the visible channels from the repository held in the activity's lazy view model, then
 * stores them as the activity's channel list, which ChannelSearchJob later filters.
 */
package app.catchup

import app.di2.ContentRepository
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity

/**
 * Loads the channels and shows them in the live adapter.
 */
class LiveChannelLoader(val activity: CatchUpActivity) {

    suspend fun load() {
        // The cast throws if the lazy value is not a ContentRepository.
        val repository = activity.lazyViewModel.value as ContentRepository
        val loaded = repository.loadVisibleChannels(false)
        activity.channels = loaded
        activity.liveAdapter.items = ArrayList(activity.channels)
        activity.liveAdapter.notifyDataSetChanged()
    }
}
