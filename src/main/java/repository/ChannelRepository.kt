package repository

import app.model.StreamItem
import app.parcel.ParcelHelper
import app.storage.PagedList
import com.google.android.gms.internal.cast.m_2
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity

/**
 * The TV live VLC player's channel list and its stream URLs. The list is the one the player was
 * opened from, told by the "type" extra as the live screens send it: favourites ("fav", "01"),
 * every channel ("", "all", "00", "02"), or a category (any other value, or the "categoryId" extra),
 * by default the category of the playing channel.
 */
class ChannelRepository(private val activity: TvLiveVlcPlayerActivity) {

    /** The channels of the player's list, or null when there are none. */
    suspend fun loadPlaylist(channelId: String): PagedList? {
        val all = activity.viewModel.liveDao.getAll() as List<StreamItem>
        val type = activity.intent.getStringExtra("type") ?: ""
        val items = when (type) {
            "fav", "01" -> activity.userPrefs().getFavoriteLives()
            "", "all", "00", "02" -> all
            else -> {
                val categoryId = activity.intent.getStringExtra("categoryId")
                    ?: all.firstOrNull { it.streamId == channelId }?.catId
                    ?: type
                all.filter { ParcelHelper.containsCategoryId(it.catId, categoryId) }
            }
        }
        if (items.isEmpty()) return null
        // Next and previous move from the playing channel's place in the list.
        activity.selectedIndex = items.indexOfFirst { it.streamId == channelId }
        return PagedList(activity, items, null)
    }

    /** The stream URL of a channel of the list. */
    fun streamUrl(item: Any?): String = m_2.u(activity.userPrefs(), (item as StreamItem).streamId)
}
