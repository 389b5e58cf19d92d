package app.player2

import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity

suspend fun TvLivePlayerActivity.loadChannelsSuspend() {
    // Throws ClassCastException if loadVisibleChannels returns anything but an ArrayList.
    val list = lock.value.loadVisibleChannels(false) as ArrayList<*>
    adapter.items = S8.j_2.n0(list)
    scheduleSelectionUpdate()
}
