package io

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/** A node of the queue of pending timeouts, ordered by [timeoutAt]; [head] is its sentinel. */
class AsyncTimeout {
    /** The next node in the queue. */
    var next: AsyncTimeout? = null

    /** When this node times out, in System.nanoTime() units. */
    var timeoutAt = 0L

    companion object {
        @JvmField
        val lock = ReentrantLock()

        @JvmField
        val condition = lock.newCondition()

        @JvmField
        var head: AsyncTimeout? = null

        const val IDLE_TIMEOUT_MILLIS = 60_000L

        @JvmField
        val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)
    }
}
