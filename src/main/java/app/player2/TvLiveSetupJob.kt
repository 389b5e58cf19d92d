/*
 * Sets up the activity's live channel list. It reads the intent type to choose favourites, all
 * streams or a category, sets the title to match, and loads stream ids on the IO dispatcher. It
 * installs a paged list whose items load through ChannelIdsLoadJob, then selects and loads the
 * current channel's index, marks the channels as loaded and applies any pending selection offset.
 */
package app.player2

import android.view.View
import app.storage.PagedList
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class TvLiveSetupJob(private val activity: TvLiveVlcPlayerActivity) {
    suspend fun run() {
        val activity = activity
        val typeExtra = activity.intent.getStringExtra("type") ?: ""
        val equals = (typeExtra == "fav" || typeExtra == "01")
        val equals2 = (typeExtra == "02")
        // Types with no category give null. "details" reads categoryId, then id. Any other type is
        // itself the category id, so type "42" gives category "42".
        val categoryIdExtra: String? = when (typeExtra) {
            "", "all", "fav", "00", "01", "02" -> null
            "details" -> activity.intent.getStringExtra("categoryId")
                ?: activity.intent.getStringExtra("id")
            else -> typeExtra
        }

        val textView = activity.binding.title
        val titleText = when {
            equals -> activity.getString(R.string.my_favourite_channels)
            equals2 -> activity.getString(R.string.list_of_live_streams)
            categoryIdExtra != null -> activity.intent.getStringExtra("subTitle")
                ?: activity.getString(R.string.subCategories)
            else -> activity.getString(R.string.subCategories)
        }
        textView.setText(titleText)

        val itemIds = withContext(Dispatchers.IO) {
            activity.loadLiveStreamIdsSuspend(equals, categoryIdExtra, equals2)
        }

        val playlist = PagedList()
        playlist.ids = itemIds
        playlist.loader = ChannelIdsLoadJob(activity)::run
        // Access-ordered map used as an LRU cache.
        playlist.cache = LinkedHashMap(4, 0.75f, true)
        playlist.lock = Mutex()
        activity.channelPlaylist = playlist
        activity.adapter.data = playlist
        activity.adapter.notifyDataSetChanged()

        // A channel id that is not among the loaded ids gives -1, so the selection falls back to
        // the first channel.
        var startIndex = itemIds.indexOf(activity.channelId)
        if (startIndex < 0) startIndex = 0
        activity.selectedIndex = startIndex
        playlist.loadItem(startIndex)
        activity.channelsLoaded = true

        val pendingSeek = activity.pendingSeekOffset
        // An offset of 0 means no move; a nonzero offset is reset before moveSelection, so it is
        // applied only once.
        if (pendingSeek != 0) {
            activity.pendingSeekOffset = 0
            activity.moveSelection(pendingSeek)
        }

        val listView = activity.binding.listView
        if (listView.visibility == View.VISIBLE) {
            activity.scrollListTo(0)
        }
    }
}
