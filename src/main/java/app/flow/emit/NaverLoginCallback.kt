/*
 * Turns Naver OAuth callback results into events for a producer. Success sends the access token
 * paired with sdk.expiresAt. An error, a failure or a missing token cancels the producer with an
 * IllegalStateException as the cause.
 */
package app.flow.emit

import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.OAuthLoginCallback
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class NaverLoginCallback(
    private val sdk: NaverIdLoginSDK,
    private val producer: ProducerScope<Pair<String, Long>>
) : OAuthLoginCallback {
    override fun onError(errorCode: Int, message: String) {
        IllegalStateException("Could not connect for naver [$errorCode]: $message").run {
            producer.cancel(this.message!!, this)
        }
    }

    override fun onFailure(httpStatus: Int, message: String) {
        // Reports the SDK's last error code and description, not the HTTP status and message
        // passed in.
        IllegalStateException("Could not connect for naver [${sdk.lastErrorCode.code}]: ${sdk.lastErrorDescription}").run {
            producer.cancel(this.message!!, this)
        }
    }

    override fun onSuccess() {
        sdk.accessToken?.let { token ->
            producer.trySendBlocking(Pair(token, sdk.expiresAt)).also { result ->
                if (result.isFailure) {
                    // trySendBlocking fails, for example, on an already closed channel. The
                    // producer is then cancelled with that failure's cause, which may be null.
                    producer.cancel("Could not connect for naver.", result.exceptionOrNull())
                }
            }
        } ?: IllegalStateException("Could not connect for naver.").run {
            producer.cancel(message!!, this)
        }
    }
}
