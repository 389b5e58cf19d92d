package app.livetv.ui

import app.iptv.home.HomeViewModel
import app.model.StreamItem
import app.playback.UserPrefs
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity

// The TV all-live screen's list code and channel loads under the names its loader
// (loadChannelTask) and channel actions use.

/** The list the screen was opened for ("00" all, "01" favourites, "02", or a category id). */
val AllLiveTvActivity.requestedTitle: String get() = rawTitle

/** Every live channel, from the stored catalogue (list "00"). */
suspend fun HomeViewModel.fetchDefaultChannels(): List<StreamItem> = sessionStore.loadChannelsCached()

/** The live channels of the category [categoryId]. */
suspend fun HomeViewModel.fetchCategoryChannels(categoryId: String, isRefresh: Boolean): List<StreamItem> =
    sessionStore.loadChannelsByCategory(categoryId, isRefresh)

/** The live player the settings pick ("exo", "vlc", "adv" or empty). */
val UserPrefs.livePlayer: String get() = getLivePlayer()
