/*
 * Creates a SemaphoreSegment linked after prev with the given id and a zero third argument.
 */
package semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

object SegmentAllocator : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment  = SemaphoreSegment(id, prev, 0)
}
