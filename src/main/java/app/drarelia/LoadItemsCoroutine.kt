package app.drarelia

import app.di2.ContentRepository
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity

suspend fun loadLiveItems(activity: DrareLiaActivity) {
    // "all" reads cached channels and "fav" loads favourites through a callback; any other type,
    // including none, loads by category.
    if (activity.intent.getStringExtra("type") == "all") {
        val channels =
            ContentRepository.loadChannelsCached(activity.viewModel.value)
        DrareLiaActivity.updateChannels(activity, channels)
    } else if (activity.intent.getStringExtra("type") == "fav") {

        activity.favoritesStore().loadFavorites { channels ->
            DrareLiaActivity.updateChannels(activity, channels)
        }
    } else {
        activity.currentChannelId =
            "${activity.intent.getStringExtra("id")}"
        val channels =
            activity.viewModel.value.loadChannelsByCategory(
                activity.currentChannelId,
                false
            )
        DrareLiaActivity.updateChannels(activity, channels)
    }
}
