package presenters

import android.content.Intent
import app.livechannels.LiveChannelActionListener
import app.model.StreamItem
import app.ui2.BaseActivity
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpDetailsActivity

/**
 * Row actions of a live channel list; [kind] names the host screen. Kind 8 (the catch-up list)
 * opens the channel's catch-up details with the keys "id", "channelName" and "channelImage".
 */
class TvLivePresenter(
    val kind: Int,
    val activity: BaseActivity<*>
) : LiveChannelActionListener {

    override fun onItemSelected(item: StreamItem?, playIndex: Int) {
        when (kind) {
            8 -> {
                val host = activity as CatchUpActivity
                val payload = Intent().putExtra("id", item?.streamId).putExtra("channelName", item?.name).putExtra("channelImage", item?.streamIcon)
                host.startActivity(Intent(host, CatchUpDetailsActivity::class.java).putExtras(payload))
            }
        }
    }

    override fun showItemOptions(item: StreamItem?) {
    }
}
