/*
 * Runs when WebView cookie removal reports back, ignoring the reported flag: it clears the active
 * Twitter session and sends true into the producer channel, logging if sending fails or anything
 * throws.
 */
package app.twitter

import android.webkit.ValueCallback
import app.module.data.ErrorLogger
import com.twitter.sdk.android.core.TwitterCore
import kotlinx.coroutines.channels.ProducerScope

class ClearSessionCallback(
  val core: TwitterCore,
  val scope: ProducerScope<Any>
) : ValueCallback<Boolean> {

  override fun onReceiveValue(value: Boolean?) {
    try {
      core.sessionManager.clearActiveSession()
      val result = scope.trySend(true)
      if (result.isFailure) {
        ErrorLogger.log(scope, "Could not clear active session for twitter.", result.exceptionOrNull())
      }
    } catch (e: Throwable) {
      ErrorLogger.log(scope, "Could not clear active session for twitter.", e)
    }
  }
}
