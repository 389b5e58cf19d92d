/*
 * Scrolls the live TV screen's category channel list back to the top. Kind 0 scrolls at once. Any
 * other kind posts a kind-0 instance to that list, so the scroll runs later from the list's queue.
 */
package app.dispatch2

import app.databinding2.LiveTvBinding
import app.ui.util.AppUtils
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity

class ChannelListRunnable(val activity: LiveTvActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                AppUtils.scrollToTopSafely((activity.getBinding() as LiveTvBinding).recyclerChannelsCategory)
            }

            else -> {
                // queue kind 0 on the category list's message queue
                (activity.getBinding() as LiveTvBinding).recyclerChannelsCategory.post(ChannelListRunnable(activity,0))
            }
        }
    }
}
