/*
 * Sealed error hierarchy for remotely setting a membership. Each subclass fixes its own ErrorCode
 * and passes its message and cause on to Error. Cause defaults to null.
 */
package com.lorvarix.library.data.remote.membership.model

sealed class SetMembershipRemoteError(
    val code: ErrorCode,
    message: String?,
    cause: Throwable?
) : Error(message, cause) {

    companion object;

    /**
     * Callers can branch on the subclass or read the numeric code from ErrorCode.code.
     */
    enum class ErrorCode(val code: Int) {
        RestartMembershipExpired(-59616),
        Fail(-1);
    }

    data class RestartMembershipExpired(
        override val message: String?,
        override val cause: Throwable? = null
    ) : SetMembershipRemoteError(
        ErrorCode.RestartMembershipExpired,
        message,
        cause
    )

    data class Fail(
        override val message: String?,
        override val cause: Throwable? = null
    ) : SetMembershipRemoteError(
        ErrorCode.Fail,
        message,
        cause
    )
}
