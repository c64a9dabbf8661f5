/*
 * Holds tuning values read from system properties with defaults. It also holds the marker symbols
 * that tell permit, taken, broken and cancelled cells apart.
 */
package semaphore

import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.systemProp

object SemaphoreConfig {

    /**
     * Maximum number of spin cycles.
     */
    val maxSpinCycles: Int = systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100)

    val permitMarker = Symbol("PERMIT")

    val takenMarker = Symbol("TAKEN")

    val brokenMarker = Symbol("BROKEN")

    val cancelledMarker = Symbol("CANCELLED")

    /**
     * Segment size.
     */
    val segmentSize: Int = systemProp("kotlinx.coroutines.semaphore.segmentSize", 16)

}
