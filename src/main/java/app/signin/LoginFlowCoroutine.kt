/*
 * Reads the most recent SNS sign-in, checks auto sign-in only when that read succeeds, then hands
 * the outcome to signInDeviceFlow on the main dispatcher.
 */
package app.signin

import app.zaldaro.collect.PushAgreementFailure
import app.zaldaro.collect.PushAgreementResult
import app.zaldaro.collect.PushAgreementSuccess
import kotlinx.coroutines.withContext

internal suspend fun YahooLoginFallbackCoroutine.loginFlow() {
  // An exception from the read becomes a failure here.
  val recentSns = PushAgreementResult.catching { userRepository.readRecentSns() }

  // A failed lookup is passed on unchanged
  val result = when (recentSns) {
    is PushAgreementSuccess -> PushAgreementResult.flatCatching { checkAutoSignIn(recentSns) }
    is PushAgreementFailure -> recentSns
  }

  withContext(dispatchers.main) {
    signInDeviceFlow(result)
  }
}
