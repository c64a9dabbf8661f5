/*
 * Starts Twitter authorization lazily: each collection passes the client, the fragment and the
 * flow's producer scope to authorizeTwitter.
 */
package app.auth

import androidx.fragment.app.Fragment
import app.twitter.authorizeTwitter
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object TwitterAuthSuspend {
    fun authorize(client: TwitterAuthClient, fragment: Fragment): Flow<Any> {
        return callbackFlow { authorizeTwitter(client, fragment, this) }
    }
}
