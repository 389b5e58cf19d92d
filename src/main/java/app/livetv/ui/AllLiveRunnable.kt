package app.livetv.ui

import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity

/**
 * Posted on the UI thread after the selected channel's favourite flag was stored as [favorite]:
 * the channel keeps the new flag, the favourite button and the star beside the channel's name show
 * it and the channel's row is redrawn.
 * [kind] 0 is the only kind the dispatchers post.
 */
class AllLiveRunnable(
    private val activity: AllLiveTvActivity,
    private val favorite: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val channel = activity.currentChannel ?: return
        channel.fav = favorite
        activity.binding.btnFullscreen.setImageResource(if (favorite) R.drawable.in_fav else R.drawable.not_fav)
        activity.binding.imagePlaying.setImageResource(if (favorite) R.drawable.in_fav else R.drawable.not_fav)
        val adapter = activity.channelAdapter ?: return
        val index = adapter.items.indexOf(channel)
        if (index >= 0) adapter.notifyItemChanged(index)
    }
}
