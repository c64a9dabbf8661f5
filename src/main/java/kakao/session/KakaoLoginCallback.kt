/*
 * Turns the result of a Kakao login callback into the producer's channel. A token is sent to the
 * collector; an error, or a null token with no error, cancels the producer scope with a "Could not
 * connect for kakao." message. An AuthError with status 302 and cause Unknown instead starts a
 * second login through the Kakao account, whose result goes to a CaseLambda bound to the same
 * scope.
 */
package kakao.session

import android.content.Context
import app.comic2.CaseLambda
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.user.UserApiClient
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking

class KakaoLoginCallback(
    private val client: UserApiClient,
    private val context: Context,
    private val scope: ProducerScope<OAuthToken>,
) : (OAuthToken?, Throwable?) -> Unit {
    override fun invoke(token: OAuthToken?, error: Throwable?) {
        if (error != null) {
            // A 302 with an unknown cause is retried through the Kakao account login
            if (error is AuthError && error.statusCode == 302 &&
                error.reason == AuthErrorCause.Unknown
            ) {
                // An exception thrown while starting the retry cancels the scope instead of
                // escaping from the SDK callback.
                runCatching {
                    client.loginWithKakaoAccount(
                        context = context,
                        callback = CaseLambda(9, scope, token),
                    )
                }.onFailure {
                    scope.cancel("Could not connect for kakao.", it)
                }
            } else {
                scope.cancel(
                    "Could not connect for kakao.",
                    IllegalStateException("Could not connect for kakao.")
                )
            }
        } else if (token != null) {
            // trySendBlocking blocks this callback thread until the channel takes the token; it
            // fails if the channel is closed, and the scope is then cancelled.
            scope.trySendBlocking(token)
                .onFailure {
                    scope.cancel("Could not connect for kakao.", it)
                }
        } else {
            // Neither a token nor an error arrived, which is treated as a failed login.
            scope.cancel(
                "Could not connect for kakao.",
                IllegalStateException("Could not connect for kakao.")
            )
        }
    }
}
