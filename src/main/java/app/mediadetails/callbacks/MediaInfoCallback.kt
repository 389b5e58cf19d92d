package app.mediadetails.callbacks

import android.widget.ImageView
import app.databinding2.DrareLiaBinding
import app.model.StreamItem
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity

/**
 * Gets whether the playing channel ([streamId]) is a favourite and toggles it: a favourite is
 * removed, any other channel added; the star shows the new state.
 */
class MediaInfoCallback(
    private val activity: DrareLiaActivity,
    private val channel: StreamItem,
    private val streamId: String
) : (Boolean) -> Unit {
    override fun invoke(isFavorite: Boolean) {
        activity.viewModel.toggleFavorite(channel, !isFavorite)
        ((activity.viewBinding() as DrareLiaBinding).favButton as ImageView).setImageResource(if (isFavorite) R.drawable.not_fav else R.drawable.in_fav)
    }
}
