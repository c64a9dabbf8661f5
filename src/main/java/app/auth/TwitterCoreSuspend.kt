/*
 * On collection, passes the TwitterCore singleton and producer scope to removeSessionCookies. The
 * catch swallows errors, so a failure ends the flow with no value.
 */
package app.auth

import app.twitter.removeSessionCookies
import com.twitter.sdk.android.core.TwitterCore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

object TwitterCoreSuspend {
    fun session(): Flow<Any> {
        val curSession = TwitterCore.getInstance()
        return callbackFlow { removeSessionCookies(curSession, this) }
            .catch { }
    }
}
