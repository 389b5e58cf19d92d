/*
 * Turns the four qualified executors that Firebase components register (Blocking, Lightweight,
 * Background and UiThread) into coroutine dispatchers, picking one by the kind passed to the
 * constructor. The companion keeps one shared factory per kind, FIRST to FOURTH for kinds 0 to 3.
 * Each create call looks the executor up in the given container and wraps it as a dispatcher.
 */
package app.di

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorProvider(val kind: Int) : ComponentFactory<CoroutineDispatcher> {
    companion object {
        @JvmField
        val FIRST = ExecutorProvider(0)

        @JvmField
        val SECOND = ExecutorProvider(1)

        @JvmField
        val THIRD = ExecutorProvider(2)

        @JvmField
        val FOURTH = ExecutorProvider(3)
    }

    override fun create(container: ComponentContainer): CoroutineDispatcher {
        // Kinds 0, 1 and 2 map to Blocking, Lightweight and Background. Every other value, whether
        // 3 or anything else, falls through to the UiThread executor.
        return when (kind) {
            0 -> (
                container.get(Qualified.qualified(Blocking::class.java, Executor::class.java)) as Executor
            ).asCoroutineDispatcher()

            1 -> (
                container.get(Qualified.qualified(Lightweight::class.java, Executor::class.java)) as Executor
            ).asCoroutineDispatcher()

            2 -> (
                container.get(Qualified.qualified(Background::class.java, Executor::class.java)) as Executor
            ).asCoroutineDispatcher()

            else -> (
                container.get(Qualified.qualified(UiThread::class.java, Executor::class.java)) as Executor
            ).asCoroutineDispatcher()
        }
    }
}
