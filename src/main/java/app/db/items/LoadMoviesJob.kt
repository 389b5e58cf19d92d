/*
 * Runs FlowCallable(8, dao) with the owner's dao inside a Room transaction, suspending until
 * finished.
 */
package app.db.items

import actions.FlowCallable

class LoadMoviesJob(private val owner: ActivityDaoHolder) {

    suspend fun run() {
        val dao = owner.dao
        androidx.room.CoroutinesRoom.execute(dao.database, true, FlowCallable(8, dao))
    }
}
