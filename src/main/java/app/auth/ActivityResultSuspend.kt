/*
 * Wraps a YahooLoginCoroutine for a fragment in a cold callbackFlow of nullable LoginResult
 * values, invoking it with the flow's producer scope.
 */
package app.auth

import androidx.fragment.app.Fragment
import com.facebook.login.LoginResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import login.SubscriptionsHolder
import login.YahooLoginCoroutine

object ActivityResultSuspend {
    fun login(fragment: Fragment, callback: SubscriptionsHolder): Flow<LoginResult?> {
        return callbackFlow<LoginResult?> { YahooLoginCoroutine(fragment, callback)(this) }
    }
}
