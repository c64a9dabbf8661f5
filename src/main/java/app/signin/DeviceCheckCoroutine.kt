package app.signin

import app.util.getAndroidId
import com.lorvarix.ui.signin.SignInActivity
import kotlinx.coroutines.flow.catch

/**
 * Errors go to handleError and never reach block; block runs once per emitted value (a Device).
 */
internal suspend fun SignInActivity.checkDevice(block: (Any?) -> Unit) {
  getDevice.getDevice(getAndroidId(this))
    .catch { handleError(it) }
    .collect { block(it) }
}
