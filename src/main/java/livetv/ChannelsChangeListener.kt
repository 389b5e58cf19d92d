package livetv

import app.model.StreamItem
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity

/**
 * Observes the shared live-stream list for the TV live see-all screen: a new list replaces the
 * screen's channels and rebuilds the channel adapter. A null list is ignored. [kind] 0 is the only
 * kind the screen creates.
 */
class ChannelsChangeListener(private val activity: AllLiveTvActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val list = value as List<*>? ?: return Unit
        activity.channels.clear()
        activity.channels.addAll(list.filterIsInstance<StreamItem>())
        activity.setupAdapter()
        return Unit
    }
}
