package app.zaldaro.collect

/**
 * Outcome of a load: either the value on success, or the `Throwable` on failure.
 */
sealed class PushAgreementResult<out T> {
    companion object {
        /** Runs [block] and wraps its value, or the throwable it raised. */
        inline fun <T> catching(block: () -> T): PushAgreementResult<T> =
            try {
                PushAgreementSuccess(block())
            } catch (e: Throwable) {
                PushAgreementFailure(e)
            }

        /** Same as [catching]. */
        inline fun <T> of(block: () -> T): PushAgreementResult<T> = catching(block)

        /** Runs [block], which itself returns a result; a throwable it raises becomes a failure. */
        inline fun <T> flatCatching(block: () -> PushAgreementResult<T>): PushAgreementResult<T> =
            try {
                block()
            } catch (e: Throwable) {
                PushAgreementFailure(e)
            }
    }
}

class PushAgreementSuccess<out T>(@JvmField val value: T) : PushAgreementResult<T>() {
    override fun equals(other: Any?): Boolean = other is PushAgreementSuccess<*> && other.value == value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String = "Success($value)"
}

class PushAgreementFailure(@JvmField val error: Throwable) : PushAgreementResult<Nothing>() {
    override fun equals(other: Any?): Boolean = other is PushAgreementFailure && other.error == error
    override fun hashCode(): Int = error.hashCode()
    override fun toString(): String = "Failure($error)"
}
