/*
 * Requests a Kakao logout and sends true to the collector right after the logout call returns,
 * which need not mean its callback has run. An exception, or a failed send to a closed channel,
 * cancels the producer with a message; the producer then stays open until closed.
 */
package kakao.session

import app.actions.MultiActionLambda
import app.factory2.ObjectFactory
import com.kakao.sdk.user.UserApiClient
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking

suspend fun ProducerScope<Boolean>.KakaoLogoutCoroutine(
    client: UserApiClient
) {
    runCatching {
        client.logout { MultiActionLambda(this, 21)(it) }

        // trySendBlocking blocks until the channel accepts the value and fails if it is closed.
        trySendBlocking(true)
            .onFailure { error ->
                cancel("Could not clear active session for kakao.", error)
            }

    }.onFailure { error ->
        cancel("Could not clear active session for kakao.", error)
    }

    // Keeps the producer open until the collector goes away
    awaitClose(ObjectFactory.LOGOUT_AWAIT_CLOSE)
}
