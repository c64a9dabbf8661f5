package app.twitter

import android.webkit.ValueCallback
import app.module.data.ErrorLogger
import com.twitter.sdk.android.core.TwitterCore
import hq.FailureResult
import hq.KakaoLoginContext
import hq.ResultUnwrapper
import kotlin.jvm.internal.FacebookLoginFallbackCoroutine

class ClearSessionCallback(
  val core: TwitterCore,
  val scope: KakaoLoginContext
) : ValueCallback<Boolean> {

  /**
   * The received flag is ignored; the active session is cleared whatever the cookie removal
   * reported.
   */
  override fun onReceiveValue(value: Boolean?) {
    try {
      core.sessionManager.clearActiveSession()
      val result = FacebookLoginFallbackCoroutine.runWithResult(scope, true)
      if (result is FailureResult) {
        ErrorLogger.log(scope, "Could not clear active session for twitter.", ResultUnwrapper.exceptionOf(result))
      }
    } catch (e: Throwable) {
      // Any Throwable is logged here instead of escaping the callback.
      ErrorLogger.log(scope, "Could not clear active session for twitter.", e)
    }
  }
}
