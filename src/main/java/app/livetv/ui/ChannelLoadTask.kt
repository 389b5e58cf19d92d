/*
 * Fills the live channel screen's list according to the requested title. Three of the cases fetch
 * a list from the view model, append it to activity.channels and then build the adapter. The "01"
 * case instead asks the repository for channels with a DownloadInsertion callback and does not
 * call setupAdapter here.
 */
package app.livetv.ui

import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity

suspend fun loadChannelTask(activity: AllLiveTvActivity) {
    when (activity.requestedTitle) {
        "00" -> {
            // addAll appends, so anything already in activity.channels stays ahead of the fetched
            // items.
            val list = activity.viewModel.fetchDefaultChannels() as ArrayList<app.model.StreamItem>
            activity.channels.addAll(list)
            activity.setupAdapter()
        }
        "01" -> {
            activity.channelRepository().requestChannels(
                DownloadInsertion(activity, 2)
            )
        }
        "02" -> {
            val list = activity.viewModel.fetchChannels(false) as ArrayList<app.model.StreamItem>
            activity.channels.addAll(list)
            activity.setupAdapter()
        }
        else -> {
            // Any other title is passed through as the category whose channels are fetched.
            val list = activity.viewModel.fetchCategoryChannels(activity.requestedTitle, false) as ArrayList<app.model.StreamItem>
            activity.channels.addAll(list)
            activity.setupAdapter()
        }
    }
}
