package app.iptv.home

import app.dispatch2.DialogActionHandler
import app.model.SeriesItem

class SyncSeriesFavoritesTask(private val viewModel: HomeViewModel, private val favorites: ArrayList<SeriesItem>) {
    suspend fun run() {
        // Passes favorites, unfiltered, to the settings source's database with handler code 13.
        val source = viewModel.settingsSource
        com.bumptech.glide.e_2.E(source.database, DialogActionHandler(source, 13, favorites))
    }
}
