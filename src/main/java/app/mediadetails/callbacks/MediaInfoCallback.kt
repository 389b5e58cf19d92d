package app.mediadetails.callbacks

import app.model.StreamItem
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity

/**
 * Gets whether the playing channel ([streamId]) is a favourite and toggles it: a favourite is
 * removed, any other channel added.
 */
class MediaInfoCallback(
    private val activity: DrareLiaActivity,
    private val channel: StreamItem,
    private val streamId: String
) : (Boolean) -> Unit {
    override fun invoke(isFavorite: Boolean) {
        activity.viewModel.toggleFavorite(channel, !isFavorite)
    }
}
