package app.di

import components.ComponentFactory
import components.QualifiedType
import coroutines.ExecutorWrapper
import qualifiers.BackgroundExecutorQualifier
import qualifiers.BlockingExecutorQualifier
import qualifiers.LightweightExecutorQualifier
import qualifiers.UiExecutorQualifier
import services.MergeEntriesContinuation
import java.util.concurrent.Executor

/**
 * kind picks the qualified Executor that create() resolves: 0 blocking, 1 lightweight, 2
 * background. Any other value falls through to the UI executor.
 */
class ExecutorProvider(val kind: Int) : ComponentFactory<ExecutorWrapper> {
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

    /**
     * Each call looks the executor up in the container again. The cast throws ClassCastException
     * if the binding is not an Executor.
     */
    override fun create(container: MergeEntriesContinuation): ExecutorWrapper {
        return when (kind) {
            0 -> ExecutorWrapper(
                container.get(QualifiedType(BlockingExecutorQualifier::class.java, Executor::class.java)) as Executor
            )

            1 -> ExecutorWrapper(
                container.get(QualifiedType(LightweightExecutorQualifier::class.java, Executor::class.java)) as Executor
            )

            2 -> ExecutorWrapper(
                container.get(QualifiedType(BackgroundExecutorQualifier::class.java, Executor::class.java)) as Executor
            )

            else -> ExecutorWrapper(
                container.get(QualifiedType(UiExecutorQualifier::class.java, Executor::class.java)) as Executor
            )
        }
    }
}
