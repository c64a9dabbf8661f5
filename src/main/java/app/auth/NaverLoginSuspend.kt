/*
 * Turns a Naver connect attempt for a fragment into a cold flow of String and Long pairs.
 * NaverConnectContinuation receives the producer scope and sends into it.
 */
package app.auth

import androidx.fragment.app.Fragment
import app.flow.emit.NaverConnectContinuation
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object NaverLoginSuspend {
    fun connect(fragment: Fragment): Flow<Any> {
        val authInstance = NaverIdLoginSDK
        return callbackFlow<Pair<String, Long>> { NaverConnectContinuation(authInstance, fragment).invoke(this) }
    }
}
