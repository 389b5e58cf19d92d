/*
 * A function-reference object whose invoke builds a new SemaphoreSegment from an id and the
 * previous segment, passing 0 as the third argument. The single shared INSTANCE carries the
 * reference's reflective metadata.
 */
package app.semaphore

import app.functional.Callback2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateSegmentFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Callback2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(
        id: Long,
        prev: SemaphoreSegment?,
    ): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)

    companion object {
        // Arity 2 matches invoke's two parameters. The owner class, name and JVM descriptor only
        // describe the reference; invoke never reads them.
        val INSTANCE: CreateSegmentFunction = CreateSegmentFunction(
            2,
            Semaphores::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1,
        )
    }
}
