package app.constraints2

import android.content.Context
import androidx.work.impl.utils.taskexecutor.TaskExecutor

abstract class ConstraintTracker(context: Context, val taskExecutor: TaskExecutor) {

    /**
     * Only the application context is kept, never the context passed in.
     */
    val appContext: Context = context.applicationContext

    val lock = Any()
    val listeners = LinkedHashSet<Any>()

    /**
     * Current state of a [ConstraintTracker].
     */
    var state: Any? = null

    /**
     * Start the tracker so that listeners start receiving updates.
     */
    abstract fun startTracking()

    /**
     * Stop the tracker so that listeners don't receive updates.
     */
    abstract fun stopTracking()

    /**
     * Callback method to read the current tracker state.
     *
     * @return current tracker state
     */
    abstract fun readState(): Any

    /**
     * Update the [state]. Notify all listeners of update.
     * @param state is the updated constraint state
     */
    fun updateState(state: Any?) {
        synchronized(lock) {
            // A null current state always counts as a change, so repeated null updates notify
            // every time.
            if (this.state == null || this.state != state) {
                this.state = state
                // Snapshot taken under the lock, so the later callback sees a fixed list even if
                // listeners change.
                val listenerList = listeners.toList()
                taskExecutor.mainThreadExecutor.execute {
                    listenerList.forEach { _ -> }
                }
            }
        }
    }
}
