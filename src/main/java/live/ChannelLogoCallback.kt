package live

import app.databinding2.DrareLiaBinding
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity

/**
 * Receives the playing channel's logo URL: it is shown on the toolbar's channel button, or the
 * generic live icon when the channel has none.
 */
class ChannelLogoCallback(private val activity: DrareLiaActivity, private val kind: Int) : (String?) -> Unit {
    override fun invoke(iconUrl: String?) {
        val button = (activity.binding as DrareLiaBinding).toolbar.searchButton
        if (iconUrl.isNullOrEmpty()) {
            button.setImageResource(R.drawable.ic_live)
        } else {
            e_2.o(button, iconUrl)
        }
    }
}
