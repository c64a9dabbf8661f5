/*
 * Builds one of four attribute log messages when invoked; suffix 0 to 2 picks a specific text, and
 * any other suffix, including negatives, gives the default-value message.
 */
package app.actions2

class AttributeLogMessage(
    val key: String,
    val value: Any?,
    val suffix: Int
): () -> String {
    fun buildMessage() = when (suffix) {
        0 -> "Could not add unsupported custom attribute type with key: $key and value: $value"
        1 -> "Using resources value for key: '$key' and value: '$value'"
        2 -> "Using runtime override value for key: '$key' and value: '$value'"
        else -> "Primary key '$key' had no identifier. No secondary key to read resource value. Returning default value: '$value'"
    }

    override fun invoke(): String = buildMessage()
}
