/*
 * Starts asynchronous session-cookie removal, whose callback clears the Twitter session and emits
 * into scope, then hands scope to CoroutineSupport.awaitKind with Kind18.
 */
package app.twitter

import android.webkit.CookieManager
import com.twitter.sdk.android.core.TwitterCore
import app.factory2.ObjectFactory
import kotlinx.coroutines.channels.ProducerScope
import app.di7.CoroutineSupport

suspend fun removeSessionCookies(
  core: TwitterCore,
  scope: ProducerScope<Any>
) {
  CookieManager
    .getInstance()
    .removeSessionCookies(ClearSessionCallback(core, scope))
  CoroutineSupport.awaitKind(scope, ObjectFactory.Kind18)
}
