/*
 * Runs FlowCallable(10, dao) with the owner's dao inside a Room transaction, suspending until
 * finished.
 */
package app.db.items

import actions.FlowCallable

class LoadSeriesJob(private val owner: ProfileDaoHolder) {

    suspend fun run() {
        val dao = owner.dao
        androidx.room.CoroutinesRoom.execute(dao.database, true, FlowCallable(10, dao))
    }
}
