package loading

import app.di2.ContentRepository
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.live.NewAllLiveActivity

/**
 * Fills the all-channels grid: the channels of the "id" category when the screen was opened for
 * one, otherwise every channel.
 */
suspend fun loadLiveChannels(activity: NewAllLiveActivity) {
    val repository = activity.contentRepository as ContentRepository
    val categoryId = activity.intent.getStringExtra("id")
    val channels = if (categoryId.isNullOrEmpty()) {
        repository.loadChannelsCached()
    } else {
        repository.loadChannelsByCategory(categoryId, false)
    }
    NewAllLiveActivity.updateLiveList(activity, channels)
}
