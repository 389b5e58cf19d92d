package app.player2

import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the items for the given channel ids on the IO dispatcher.
internal class ChannelIdsLoadJob(private val activity: TvLiveVlcPlayerActivity) {
    suspend fun run(channelIds: List<Any?>): List<Any?> {
        return withContext(Dispatchers.IO) {
            activity.viewModelLazy.value.loadByIds(channelIds)
        }
    }
}
