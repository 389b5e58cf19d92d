/*
 * Picks the channel source from the activity's "type" extra and hands the result to
 * DrareLiaActivity.showChannels. Because it is a suspending function, it must be called from a
 * coroutine.
 */
package app.drarelia

import app.di2.ContentRepository
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity

suspend fun loadLiveItems(activity: DrareLiaActivity) {
    // "all" reads cached channels and "fav" the saved favourite channels; any other type,
    // including none, loads by category.
    if (activity.intent.getStringExtra("type") == "all") {
        val channels =
            activity.viewModel.sessionStore.loadChannelsCached()
        DrareLiaActivity.showChannels(activity, channels)
    } else if (activity.intent.getStringExtra("type") == "fav") {

        activity.settings().getFavoriteLives().let { channels ->
            DrareLiaActivity.showChannels(activity, channels)
        }
    } else {
        // The string template turns a missing "id" extra into the text "null", which is then used
        // as the category id.
        activity.currentChannelId =
            "${activity.intent.getStringExtra("id")}"
        val channels =
            activity.viewModel.sessionStore.loadChannelsByCategory(
                activity.currentChannelId,
                false
            )
        DrareLiaActivity.showChannels(activity, channels)
    }
}
