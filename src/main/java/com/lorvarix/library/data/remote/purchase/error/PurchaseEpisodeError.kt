/*
 * Represents purchase failures as Error subclasses, each tied to a fixed HTTP status code, plus
 * Fail for any other failure. PaymentRequired also carries a coin amount and Conflict a comicId.
 */
package com.lorvarix.library.data.remote.purchase.error

/**
 * Because the class is abstract rather than sealed, a when over its subtypes needs an else branch.
 */
abstract class PurchaseEpisodeError constructor(
    message: String?,
    cause: Throwable?,
    private val code: Int
) : Error(message, cause) {

    data class BadRequest(
        override val message: String?,
        override val cause: Throwable? = null
    ) : PurchaseEpisodeError(message, cause, 400)

    data class PaymentRequired(
        override val message: String?,
        val coin: Int?,
        override val cause: Throwable? = null
    ) : PurchaseEpisodeError(message, cause, 402)

    data class Forbidden(
        override val message: String?,
        override val cause: Throwable? = null
    ) : PurchaseEpisodeError(message, cause, 403)

    data class NotFound(
        override val message: String?,
        override val cause: Throwable? = null
    ): PurchaseEpisodeError(message, cause, 404)

    data class Conflict(
        override val message: String?,
        val comicId: Long?,
        override val cause: Throwable? = null
    ) : PurchaseEpisodeError(message, cause, 409)

    data class Gone(
        override val message: String?,
        override val cause: Throwable? = null
    ) : PurchaseEpisodeError(message, cause, 410)

    /**
     * -1 is not an HTTP status, which sets Fail apart from the status-specific cases.
     */
    data class Fail(
        override val message: String?,
        override val cause: Throwable? = null
    ) : PurchaseEpisodeError(message, cause, -1)

    companion object
}
