package httputil

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Numbers the threads of a pool; [daemon] threads don't keep the process alive. */
class NamedThreadFactory(private val daemon: Boolean) : ThreadFactory {
    private val count = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "app-pool-" + count.incrementAndGet()).also { it.isDaemon = daemon }
}
