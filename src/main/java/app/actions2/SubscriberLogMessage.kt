/*
 * Mode 0 reports a failed synchronous add using the class's toString; any other mode reports a
 * failed removal by class name.
 */
package app.actions2

class SubscriberLogMessage(
    val subscriberClass: Class<*>,
    val mode: Int
): () -> String {
    fun buildFailureMessage() = when (mode) {
        0 -> "Failed to add synchronous subscriber for class: $subscriberClass"
        else -> "Failed to remove ${subscriberClass.name} subscriber."
    }

    override fun invoke() = buildFailureMessage()
}
