/*
 * Fills the live player's channel adapter from the lock's visible channels, then schedules the
 * selection update. LoadChannelsSuspend wraps this as a suspend lambda that a coroutine scope can
 * launch.
 */
package app.player2

import app.model.StreamItem
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity
import kotlinx.coroutines.CoroutineScope

suspend fun TvLivePlayerActivity.loadChannelsSuspend() {
    val list = lock.value.loadVisibleChannels(false) as ArrayList<*>
    // toMutableList makes a new list, so the adapter does not hold the instance that was loaded.
    adapter.items = list.toMutableList() as List<StreamItem>
    // This runs after the items are set, so the update sees the new list.
    scheduleSelectionUpdate()
}

/** The coroutine body TvLivePlayerActivity launches to fill its channel list. */
class LoadChannelsSuspend(private val activity: TvLivePlayerActivity, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadChannelsSuspend()
}
