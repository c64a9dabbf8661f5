/*
 * Exposes Kakao logout as a flow built on the shared UserApiClient. The trailing catch swallows
 * any upstream error, ending the flow without values.
 */
package app.auth

import com.kakao.sdk.user.UserApiClient
import kakao.session.KakaoLogoutCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

object KakaoClientSuspend {
    fun logout(): Flow<Any> {
        val client = UserApiClient.instance
        return callbackFlow<Boolean> { KakaoLogoutCoroutine(client) }
            .catch { }
    }
}
