/*
 * Filters the catch-up activity's channels against typed text after a short pause and writes the
 * result into the live adapter. It reads activity.channels, so LiveChannelLoader must have filled
 * that list for any match to appear.
 */
package app.catchup

import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity
import kotlinx.coroutines.delay
import java.util.Locale

class ChannelSearchJob(
    val sequence: CharSequence,
    val activity: CatchUpActivity
) {
    /**
     * If the calling coroutine is cancelled during the delay, the adapter is not touched.
     */
    suspend fun run() {
        // Short pause before filtering
        delay(300L)
        if (sequence.isEmpty() || sequence.equals("")) {
            activity.liveAdapter.items = ArrayList(activity.channels)
            activity.liveAdapter.notifyDataSetChanged()
        } else {
            val query = sequence.toString().lowercase(Locale.ROOT)
            // Only the first 15 matches in channel order are kept, and the lazy sequence stops
            // scanning once it has them.
            val filtered = activity.channels.asSequence()
                .filter(ChannelNameFilter(query, searchType = 0))
                .take(15)
                .toList()
            activity.liveAdapter.items = ArrayList(filtered)
            activity.liveAdapter.notifyDataSetChanged()
        }
    }
}
