/*
 * Runs DialogActionHandler with action code 12 over the items inside a Room transaction on
 * favoritesSource's database, so its writes commit or roll back together.
 */
package app.iptv.home

import androidx.room.withTransaction
import app.dispatch2.DialogActionHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.model.LiveItem

class SyncLiveTask(private val viewModel: HomeViewModel, private val items: ArrayList<LiveItem>) {
    suspend fun run() {
        val source = viewModel.favoritesSource
        source.database.withTransaction { suspendCoroutineUninterceptedOrReturn<Any?> { DialogActionHandler(source, 12, items)(it) } }
    }
}
