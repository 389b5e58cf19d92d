/*
 * Runs DialogActionHandler with action code 13 over the favorites inside a Room transaction on
 * settingsSource's database, so its writes commit or roll back together.
 */
package app.iptv.home

import androidx.room.withTransaction
import app.dispatch2.DialogActionHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.model.SeriesItem

class SyncSeriesFavoritesTask(private val viewModel: HomeViewModel, private val favorites: ArrayList<SeriesItem>) {
    suspend fun run() {
        val source = viewModel.settingsSource
        source.database.withTransaction { suspendCoroutineUninterceptedOrReturn<Any?> { DialogActionHandler(source, 13, favorites)(it) } }
    }
}
