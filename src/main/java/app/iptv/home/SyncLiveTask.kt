package app.iptv.home

import app.dispatch2.DialogActionHandler
import app.model.LiveItem

class SyncLiveTask(private val viewModel: HomeViewModel, private val items: ArrayList<LiveItem>) {
    suspend fun run() {
        // Passes items, unfiltered, to the favorites source's database with handler code 12.
        val source = viewModel.favoritesSource
        com.bumptech.glide.e_2.E(source.database, DialogActionHandler(source, 12, items))
    }
}
