/*
 * Bridges Twitter login callbacks into a producer channel: a successful result is sent into scope,
 * while a failure or a rejected send is only logged and nothing is emitted.
 */
package app.twitter

import app.module.data.ErrorLogger
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import kotlinx.coroutines.channels.ProducerScope

class TwitterLoginCallback(
  val scope: ProducerScope<Any>
) : Callback<TwitterSession>() {

  override fun failure(exception: TwitterException) {
    ErrorLogger.log(scope, "Could not connect for twitter.", exception)
  }

  override fun success(result: Result<TwitterSession>) {
    // trySend never suspends, and a closed or full channel returns a failed result.
    val sendResult = scope.trySend(result)
    if (sendResult.isFailure) {
      ErrorLogger.log(scope, "Could not connect for twitter.", sendResult.exceptionOrNull())
    }
  }
}
