/*
 * Returns a cold flow of OAuthToken whose producer, on collection, runs the fragment's
 * KakaoLoginCoroutine extension with the shared UserApiClient and the producer scope.
 */
package app.auth

import androidx.fragment.app.Fragment
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import kakao.session.KakaoLoginCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class KakaoUserContinuation(private val fragment: Fragment) : suspend (Boolean) -> Flow<Any?> {
    override suspend fun invoke(loggedIn: Boolean): Flow<Any?> = callbackFlow<OAuthToken> { fragment.KakaoLoginCoroutine(UserApiClient.instance, this) }
}
