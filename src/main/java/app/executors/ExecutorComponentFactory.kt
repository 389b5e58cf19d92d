package app.executors

import C0.f_2
import m7.c_2
import m7.p_2
import o9.W_2
import java.util.concurrent.Executor

class ExecutorComponentFactory : c_2<Any> {
    @JvmField
    val kind: Int
    constructor(kind: Int) {
        this.kind = kind
    }

    // Wraps the executor registered under this kind's qualifier
    override fun e(container: f_2): Any =
        when (kind) {
            0 -> W_2(
                container.e(
                    p_2(
                        j7.a_2::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            1 -> W_2(
                container.e(
                    p_2(
                        j7.c_2::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            2 -> W_2(
                container.e(
                    p_2(
                        j7.b_2::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            else -> W_2(
                container.e(
                    p_2(
                        j7.d_2::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )
        }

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
