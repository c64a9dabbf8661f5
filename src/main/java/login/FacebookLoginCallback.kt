/*
 * Bridges login callbacks into a coroutine channel through the ProducerScope it is built with, so
 * the producer's collector gets the outcome. Success sends the LoginResult, while a cancel or a
 * Yahoo result sends null. An error cancels the scope with that exception and sends nothing.
 */
package login

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class FacebookLoginCallback(val context: ProducerScope<LoginResult?>) : FacebookCallback<LoginResult> {

    fun onYahooResult(error: Throwable?) {
        // trySendBlocking waits for room instead of dropping the value. If the send still fails,
        // as on a closed channel, the scope is cancelled with the send's exception as its cause.
        // onCancel and onSuccess handle a failed send the same way.
        val result = context.trySendBlocking(null)
        if (result.isFailure) {
            context.cancel("Could not connect for yahoo.", result.exceptionOrNull())
        }
    }

    override fun onCancel() {
        val result = context.trySendBlocking(null)
        if (result.isFailure) {
            context.cancel("Could not connect for facebook.", result.exceptionOrNull())
        }
    }

    override fun onError(error: FacebookException) {
        context.cancel("Could not connect for facebook.", error)
    }

    override fun onSuccess(result: LoginResult) {
        val sendResult = context.trySendBlocking(result)
        if (sendResult.isFailure) {
            context.cancel("Could not connect for facebook.", sendResult.exceptionOrNull())
        }
    }
}
