/*
 * Builds a log message lazily: invoke picks one of two message groups by caseIndex, and each
 * message reads ref.element only when invoke runs, so writes made to ref after construction still
 * show up in the text.
 */
package app.actions2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Builds log messages about the value held in [ref]; [caseIndex] selects the message.
 */
class LogMessageProvider2(
    val caseIndex: Int,
    val ref: Ref.ObjectRef<*>
) : () -> String, Lambda<String>(0) {
    override fun invoke(): String {
        // Indices 0 to 5 go to the event group, and any other value, negatives included, goes to
        // the query group; caseIndex -1 yields the Uri mapping failure message.
        return when (caseIndex) {
            in 0..5 -> buildEventLogMessage()
            else -> buildQueryMessage()
        }
    }

    private fun buildEventLogMessage(): String {
        return when (caseIndex) {
            0 -> "Logged custom event with name ${ref.element} was invalid. Not logging custom event to Braze."
            1 -> "Custom event with name ${ref.element} logged with invalid properties. Not logging custom event to Braze."
            // This is the only case that casts the element; a non-String element throws here
            // instead of printing.
            2 -> "Provided string field is too long [${(ref.element as String).length}]. The max length is 255, truncating provided field."
            3 -> "Cannot find local asset file at path: ${ref.element}"
            4 -> "Error creating parent directory ${ref.element}"
            else -> "Error unpacking zipEntry ${ref.element}"
        }
    }

    private fun buildQueryMessage(): String {
        return when (caseIndex) {
            6 -> "Encoded query is null for Uri: ${ref.element} Returning empty map for query parameters"
            else ->  "Failed to map the query parameters of Uri: ${ref.element}"
        }
    }
}
