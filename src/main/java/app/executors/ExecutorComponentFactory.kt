/*
 * Turns the executors that a component container holds under the Blocking, Lightweight, Background
 * and UiThread qualifiers into coroutine dispatchers. Each factory carries an integer kind fixed
 * at construction. create switches on that kind to pick the qualifier, fetches that Executor from
 * the container and wraps it with asCoroutineDispatcher. The four companion instances use kinds 0
 * to 3, one per qualifier.
 */
package app.executors

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorComponentFactory : ComponentFactory<Any> {
    @JvmField
    val kind: Int
    /**
     * Any value other than 0, 1 or 2 selects the UiThread qualifier, so kind 3 and out-of-range
     * kinds behave the same.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    // Wraps the executor registered under this kind's qualifier
    override fun create(container: ComponentContainer): Any =
        when (kind) {
            // Each call to create performs a new container lookup and builds a new dispatcher
            // around the result.
            0 -> (
                container.get(
                    Qualified.qualified(
                        Blocking::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()

            1 -> (
                container.get(
                    Qualified.qualified(
                        Lightweight::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()

            2 -> (
                container.get(
                    Qualified.qualified(
                        Background::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()

            else -> (
                container.get(
                    Qualified.qualified(
                        UiThread::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()
        }

    /**
     * Shared, ready-made factories whose kinds match the when branches in create.
     */
    companion object {
        @JvmField
        val BLOCKING: ExecutorComponentFactory = ExecutorComponentFactory(0)
        @JvmField
        val LIGHTWEIGHT: ExecutorComponentFactory = ExecutorComponentFactory(1)
        @JvmField
        val BACKGROUND: ExecutorComponentFactory = ExecutorComponentFactory(2)
        @JvmField
        val UI: ExecutorComponentFactory = ExecutorComponentFactory(3)
    }
}
