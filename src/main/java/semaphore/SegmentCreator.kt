/*
 * Creates a new SemaphoreSegment after prev in the same way as SegmentAllocator, with zero as the
 * third argument.
 */
package semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

object SegmentCreator : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)
}
