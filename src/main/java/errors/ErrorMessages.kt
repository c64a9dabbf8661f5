package errors

import app.binding3.ViewUtils

/** The message resource for a failed account or sign-in call: network, server or provider errors. */
fun getErrorMessage(throwable: Throwable): Int = ViewUtils.getErrorStringRes(throwable)

/** The same message resource as getErrorMessage, read as a property of the error. */
val Throwable.stringRes: Int
    get() = getErrorMessage(this)

/**
 * Message resources of the account screens: by the server's error code string, by the remote code
 * of a verification call, or by the error itself.
 */
object AccountErrorMessages {
    @JvmStatic
    fun fromErrorCode(error: String?): Int = ViewUtils.signInErrorMessage(error ?: "")

    @JvmStatic
    fun fromRemoteCode(remoteCode: Int): Int = ViewUtils.getVerificationErrorStringRes(remoteCode)

    @JvmStatic
    fun fromThrowable(throwable: Throwable): Int = getErrorMessage(throwable)
}
