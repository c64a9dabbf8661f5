/*
 * Builds a throwable's log message on demand, choosing one of two fixed texts by mode.
 */
package app.actions2

import kotlin.jvm.internal.Lambda

class ThrowableMessageSupplier(
    private val throwable: Throwable,
    private val mode: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Only mode 0 gives the logging-failure text; any other mode gives the child-job text.
        return when (mode) {
            0 -> "Failed to log throwable: $throwable"
            else -> "Child job of BrazeCoroutineScope got exception: $throwable"
        }
    }

}
