package app.livetv.ui

import app.model.StreamItem
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity

/**
 * Receives the channels the TV all-live screen asked its channel store for (loadChannelTask, title
 * "01", kind 2): they are appended to the screen's list, which is then set up, on the UI thread.
 */
class DownloadInsertion(
    private val activity: AllLiveTvActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = value as List<StreamItem>?
        activity.runOnUiThread {
            activity.channels.addAll(list.orEmpty())
            activity.setupAdapter()
        }
    }
}
