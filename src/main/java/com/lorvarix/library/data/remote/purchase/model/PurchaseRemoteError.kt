/*
 * Sealed hierarchy of Error types, each subtype fixing one ErrorCode so callers can branch on the
 * concrete class or on its code. Every subtype is a data class whose message and cause override
 * the Throwable properties and are also handed to the Error constructor, so both views agree. The
 * enum keeps its number private, so getCode is the only way to read it.
 */
package com.lorvarix.library.data.remote.purchase.model

sealed class PurchaseRemoteError(val code: ErrorCode, message: String?, cause: Throwable?) :
    Error(message, cause) {

    /**
     * Fail is -1. The other entries carry five-digit negative values.
     */
    enum class ErrorCode(private val code: Int) {
        ComicEpisodePurchaseUnavailable(-12602), PurchaseUnavailable(-21602), AlreadyPurchased(-21605), Fail(
            -1
        );

        fun getCode() = code
    }

    data class PurchaseUnavailable(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) :
        PurchaseRemoteError(ErrorCode.PurchaseUnavailable, message, cause) {
        /**
         * Yields the form TypeName(message=..., cause=...), leaving out code because the subtype
         * already implies it.
         */
        override fun toString(): String {
            return "PurchaseUnavailable(message=$message, cause=$cause)"
        }
    }

    data class AlreadyPurchased(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) :
        PurchaseRemoteError(ErrorCode.AlreadyPurchased, message, cause) {
        override fun toString(): String {
            return "AlreadyPurchased(message=$message, cause=$cause)"
        }
    }

    data class Fail(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : PurchaseRemoteError(ErrorCode.Fail, message, cause) {
        override fun toString(): String {
            return "Fail(message=$message, cause=$cause)"
        }
    }

    data class ComicEpisodePurchaseUnavailable(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : PurchaseRemoteError(ErrorCode.ComicEpisodePurchaseUnavailable, message, cause) {
        override fun toString(): String {
            return "ComicEpisodePurchaseUnavailable(message=$message, cause=$cause)"
        }
    }

    companion object {

    }

}
