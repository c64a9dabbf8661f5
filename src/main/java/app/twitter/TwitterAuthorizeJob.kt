/*
 * Starts Twitter authorization from the fragment's activity, with a TwitterLoginCallback feeding
 * scope, then hands scope to CoroutineSupport.awaitKind with Kind19.
 */
package app.twitter

import androidx.fragment.app.Fragment
import app.factory2.ObjectFactory
import app.module.data.ErrorLogger
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import kotlinx.coroutines.channels.ProducerScope
import app.di7.CoroutineSupport

suspend fun authorizeTwitter(
  authClient: TwitterAuthClient,
  fragment: Fragment,
  scope: ProducerScope<Any>
) {
  try {
    // A detached fragment makes activity!! throw, and the catch logs it instead of propagating.
    authClient.authorize(
      fragment.activity!!,
      TwitterLoginCallback(scope)
    )
  } catch (e: Throwable) {
    ErrorLogger.log(scope, "Could not connect for twitter.", e)
  }
  CoroutineSupport.awaitKind(scope, ObjectFactory.Kind19)
}
