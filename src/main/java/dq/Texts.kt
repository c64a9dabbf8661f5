package dq

/**
 * Text statics that R8 merged under this name; only what the callers use.
 */
object Texts {
    /** The first character; an empty text throws NoSuchElementException. */
    @JvmStatic
    fun first(text: CharSequence): Char = text.first()
}
