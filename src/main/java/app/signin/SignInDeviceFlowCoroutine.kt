/*
 * Turns a sign-in outcome into the next screen step: success requests the device, and failure
 * navigates to the disconnected view with no source.
 */
package app.signin

import app.zaldaro.collect.PushAgreementFailure
import app.zaldaro.collect.PushAgreementResult
import app.zaldaro.collect.PushAgreementSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun YahooLoginFallbackCoroutine.signInDeviceFlow(result: PushAgreementResult) {
  // Neither handler reads its argument; only the outcome's type decides which one runs.
  val onSuccess: suspend (PushAgreementSuccess) -> Unit = {
    requestDevice()
  }
  val onFailure: suspend (PushAgreementFailure) -> Unit = {
    navigateToDisconnected(source = null)
  }

  // Both outcomes are handled on the main thread
  when (result) {
    is PushAgreementSuccess -> withContext(Dispatchers.Main) { onSuccess(result) }
    is PushAgreementFailure -> withContext(Dispatchers.Main) { onFailure(result) }
  }
}
