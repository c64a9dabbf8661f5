/*
 * Defines the error type for purchase calls as a sealed Error subclass with four data-class cases,
 * each bound to one fixed ErrorCode. Because the hierarchy is sealed, a when over it can cover
 * every case without an else branch.
 */
package com.lorvarix.library.data.remote.purchase.model

internal sealed class PurchasedRemoteError(
        val code: ErrorCode,
        message: String?,
        cause: Throwable?
) : Error(message, cause) {

    enum class ErrorCode(val code: Int) {
        ComicEpisodePurchaseUnavailable(-12602),
        PurchaseUnavailable(-21602),
        AlreadyPurchased(-21605),
        Fail(-1)
    }

    /**
     * Equality for each case comes from the data class and uses message and cause, not code, since
     * code is fixed per class.
     */
    data class ComicEpisodePurchasedUnavailable private constructor(
            override val message: String?,
            override val cause: Throwable?
    ) : PurchasedRemoteError(ErrorCode.ComicEpisodePurchaseUnavailable, message, null) {
        /**
         * Callers outside can pass only a message, and this constructor leaves cause null.
         */
        constructor(message: String?) : this(message, null)
    }

    data class PurchasedUnavailable private constructor(
            override val message: String?,
            override val cause: Throwable?
    ) : PurchasedRemoteError(ErrorCode.PurchaseUnavailable, message, null) {
        constructor(message: String?) : this(message, null)
    }

    data class AlreadyPurchased private constructor(
            override val message: String?,
            override val cause: Throwable?
    ) : PurchasedRemoteError(ErrorCode.AlreadyPurchased, message, null) {
        constructor(message: String?) : this(message, null)
    }

    data class Fail private constructor(
            override val message: String?,
            override val cause: Throwable?
    ) : PurchasedRemoteError(ErrorCode.Fail, message, null) {
        constructor(message: String?) : this(message, null)
    }

    companion object {}
}
