/*
 * Cancellation callback that releases an OwnedLock. Variant 0 only unlocks it; any other variant
 * first clears the lock's holder field and then unlocks.
 */
package app.semaphore

import app.functional.ValueCallback

class CancellationHandler(
    private val owner: OwnedLock,
    private val waiter: Waiter,
    private val variant: Int,
) : ValueCallback {

    override operator fun invoke(cause: Throwable?) {
        when (variant) {
            0 -> owner.unlock(null)
            else -> {
                OwnedLock.holderUpdater.set(owner, null)
                owner.unlock(null)
            }
        }
    }
}
