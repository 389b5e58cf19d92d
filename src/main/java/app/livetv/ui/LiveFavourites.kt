package app.livetv.ui

import androidx.lifecycle.lifecycleScope
import app.iptv.home.HomeViewModel
import app.model.StreamItem
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The TV all-live screen's favourite channels (kept by the account's preferences): whether one
 * channel is a favourite, and the favourites list. Each answer goes to its callback on the UI thread.
 */
class LiveFavourites(private val activity: AllLiveTvActivity) {

    fun requestForStream(streamId: String, callback: (Any?) -> Any?) =
        activity.viewModel.fetchStreamDetails(streamId, callback)

    fun requestChannels(callback: (Any?) -> Any?) {
        activity.lifecycleScope.launch {
            callback(withContext(Dispatchers.IO) { activity.userPrefs.getFavoriteLives() })
        }
    }
}

/** The screen's favourite channels ([LiveFavourites]), as its channel actions and loader ask them. */
fun AllLiveTvActivity.channelRepository(): LiveFavourites = LiveFavourites(this)

/** Every live channel of the catalogue ("02" of the all-live screen's list codes). */
suspend fun HomeViewModel.fetchChannels(isRefresh: Boolean): List<StreamItem> = sessionStore.loadChannels(isRefresh)
