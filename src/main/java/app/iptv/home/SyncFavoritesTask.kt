package app.iptv.home

import app.dispatch2.DialogActionHandler
import app.model.LiveItem

/**
 * Passes favorites, unfiltered, to the recent source's database with handler code 11.
 */
class SyncFavoritesTask(private val viewModel: HomeViewModel, private val favorites: ArrayList<LiveItem>) {
    suspend fun run() {
        val source = viewModel.recentSource
        com.bumptech.glide.e_2.E(source.database, DialogActionHandler(source, 11, favorites))
    }
}
