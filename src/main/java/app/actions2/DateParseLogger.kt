package app.actions2

/**
 * Mode 0 builds a date parsing error message, any other mode returns [value] itself.
 */
class DateParseLogger(
    val value: Any?,
    val mode: Int
): () -> Any? {
    /**
     * Any non-zero mode returns value unchanged, which may be null.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> "Error parsing date $value"
        else -> value
    }
}
