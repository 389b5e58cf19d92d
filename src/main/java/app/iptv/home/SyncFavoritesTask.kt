/*
 * Runs DialogActionHandler with action code 11 over the favorites inside a Room transaction on
 * recentSource's database, so its writes commit or roll back together.
 */
package app.iptv.home

import androidx.room.withTransaction
import app.dispatch2.DialogActionHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.model.LiveItem

class SyncFavoritesTask(private val viewModel: HomeViewModel, private val favorites: ArrayList<LiveItem>) {
    suspend fun run() {
        val source = viewModel.recentSource
        source.database.withTransaction { suspendCoroutineUninterceptedOrReturn<Any?> { DialogActionHandler(source, 11, favorites)(it) } }
    }
}
