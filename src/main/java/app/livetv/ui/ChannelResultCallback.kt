package app.livetv.ui

import app.databinding2.AllLiveTvBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity

/**
 * The TV all-live screen's answer about the channel just picked (ItemClickListener kind 22 asks
 * with kind 1): whether it is a favourite, shown on the heart icon beside the preview and on the
 * favourite button.
 */
class ChannelResultCallback(
    private val activity: AllLiveTvActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val favourite = value as Boolean? ?: false
        activity.runOnUiThread {
            val icon = if (favourite) R.drawable.in_fav else R.drawable.not_fav
            (activity.binding as AllLiveTvBinding).imagePlaying.setImageResource(icon)
            activity.binding.btnFullscreen.setImageResource(icon)
        }
    }
}
