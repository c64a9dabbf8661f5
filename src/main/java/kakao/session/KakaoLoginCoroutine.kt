/*
 * Starts Kakao login from a fragment inside a channel producer. It uses the KakaoTalk app login
 * when available and the Kakao account login otherwise, with KakaoLoginCallback pushing the result
 * into the producer. Any exception while starting login cancels the producer. The function then
 * suspends until the channel closes.
 */
package kakao.session

import androidx.fragment.app.Fragment
import app.factory2.ObjectFactory
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun Fragment.KakaoLoginCoroutine(
    client: UserApiClient,
    context: ProducerScope<OAuthToken>,
) {
    runCatching {
        // requireContext throws when the fragment is not attached; runCatching turns that into
        // cancelling the producer.
        val hostContext = requireContext()

        val callback = KakaoLoginCallback(
            client = client,
            context = hostContext,
            scope = context
        )

        val kakaoTalkLoginAvailable = client.isKakaoTalkLoginAvailable(hostContext)
        if (kakaoTalkLoginAvailable) {
            client.loginWithKakaoTalk(
                context = hostContext,
                callback = callback
            )
        } else if (!kakaoTalkLoginAvailable) {
            client.loginWithKakaoAccount(
                context = hostContext,
                callback = callback
            )
        }

    }.onFailure { error ->
        context.cancel("Could not connect for kakao.", error)
    }

    // Keeps the producer open until the collector goes away
    context.awaitClose(ObjectFactory.LOGIN_AWAIT_CLOSE)
}
