/*
 * Plays the channel at a list index, after a 180 ms delay unless immediate, by loading its item
 * from the paged list. If the activity is still active and still has that index selected, the job
 * sets the channel id, name, surface selection and stream URL.
 */
package app.player2

import app.storage.PagedList
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity
import com.google.android.gms.internal.cast.m_2
import kotlinx.coroutines.delay

internal class DelayedChannelPlayJob(
    private val immediate: Boolean,
    private val channelPager: PagedList,
    private val channelIndex: Int,
    private val activity: TvLiveVlcPlayerActivity
) {
    suspend fun run() {
        if (!immediate) {
            delay(180)
        }
        val item = channelPager.loadItem(channelIndex) ?: return
        if (activity.destroyed || activity.paused) return
        // A different selection made during the delay or the load makes this job stale, so it
        // exits without playing.
        if (activity.selectedIndex != channelIndex) return

        activity.channelId = item.streamId
        activity.binding.channelName.setText(item.name)
        activity.videoSurface.selectChannel(item.streamId, false)
        val url = m_2.u(activity.getServerUrl(), item.streamId)
        activity.playUrl(url, false)
    }
}
