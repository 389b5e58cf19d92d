package app.catchup

import S8.j_2
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity
import kotlinx.coroutines.delay
import l9.l_2
import java.util.Locale

class ChannelSearchJob(
    val sequence: CharSequence,
    val activity: CatchUpActivity
) {
    suspend fun run() {
        // Short pause before filtering
        delay(300L)
        // An empty query restores the full channel list.
        if (sequence.isEmpty() || sequence.equals("")) {
            activity.liveAdapter.items = ArrayList(activity.channels)
            activity.liveAdapter.notifyDataSetChanged()
        } else {
            // Lower-cased because ChannelNameFilter lower-cases names but not the query.
            val query = sequence.toString().lowercase(Locale.ROOT)
            val filtered = l_2.I(
                l_2.H(
                    l_2.D(
                        j_2.M(activity.channels),
                        ChannelNameFilter(query, searchType = 0)
                    ),
                    15
                )
            )
            activity.liveAdapter.items = ArrayList(filtered)
            activity.liveAdapter.notifyDataSetChanged()
        }
    }
}
