/*
 * Reports the gap between two nanosecond timestamps, ts1 minus ts2, converted to whole
 * milliseconds when invoked.
 */
package app.actions2

import java.util.concurrent.TimeUnit

class SdkLoadTimeLogger(
    val ts1: Long,
    val ts2: Long,
): () -> String {
    override fun invoke(): String = "Braze SDK loaded in ${TimeUnit.MILLISECONDS.convert(ts1 - ts2, TimeUnit.NANOSECONDS)} ms."
}
