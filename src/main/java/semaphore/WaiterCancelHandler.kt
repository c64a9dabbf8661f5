/*
 * Handles a Throwable by unlocking the mutex with the waiter's owner. Any nonzero mode first
 * writes that owner into the mutex's owner field.
 */
package semaphore

import kotlinx.coroutines.sync.MutexImpl

class WaiterCancelHandler(
    val semaphore: MutexImpl,
    val waiter: MutexImpl.CancellableContinuationWithOwner,
    val mode: Int
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        when (mode) {
            0 -> semaphore.unlock(waiter.owner)
            else -> {
                // Store the waiter's owner before unlocking with it
                semaphore.owner.value = waiter.owner
                semaphore.unlock(waiter.owner)
            }
        }
    }
}
