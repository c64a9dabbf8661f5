package app.auth

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import login.SubscriptionsHolder
import login.YahooLoginCoroutine

object ActivityResultSuspend {
    /**
     * Each collection starts a new login run through YahooLoginCoroutine with this callback.
     */
    fun login(fragment: Fragment, callback: SubscriptionsHolder): Flow<Any> {
        return callbackFlow(YahooLoginCoroutine(fragment, callback))
    }
}
