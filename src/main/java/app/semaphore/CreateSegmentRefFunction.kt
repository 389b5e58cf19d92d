/*
 * Callable reference that creates a SemaphoreSegment for an id, linked to an optional previous
 * segment, with 0 as its last argument. Callers share the INSTANCE defined in the companion
 * object.
 */
package app.semaphore

import app.functional.Callback2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateSegmentRefFunction(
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
        // Metadata for reflection and equality of the reference: two parameters, the owning class,
        // and the target's name and descriptor. None of it affects what invoke returns.
        val INSTANCE: CreateSegmentRefFunction = CreateSegmentRefFunction(
            2,
            Semaphores::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1,
        )
    }
}
