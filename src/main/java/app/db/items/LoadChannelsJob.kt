package app.db.items

import actions.FlowCallable

class LoadChannelsJob(private val owner: ProgressDaoHolder) {

    /**
     * Reads owner.dao on every run, so the current dao is used.
     */
    suspend fun run() {
        val dao = owner.dao
        Y5.e_2.r(dao.database, FlowCallable(9, dao))
    }
}
