/*
 * Maps an email verification result onto the verification screen, with kind choosing the reaction:
 * 0 and 3 call start(), 1 and 4 close the screen with RESULT_OK, and 2, 5 and any other kind
 * report the value as an error.
 */
package account.settings

import android.app.Activity
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity

internal class VerificationResultHandler(
    private val presenter: AccountEmailSettingsViewModel, private val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0, 3 -> onVerificationMismatch()
            1, 4 -> onEmailVerified(value as Boolean?)
            2, 5 -> onVerificationFailure(value as Throwable)
            else -> onVerificationFailure(value as Throwable)
        }
    }

    private fun onVerificationFailure(value: Throwable) {
        (presenter.view as AccountEmailVerificationSettingsActivity)
            .onError(value)
    }

    private fun onEmailVerified(value: Boolean?) {
        (presenter.view as AccountEmailVerificationSettingsActivity).apply {
            // This step runs only when both the binding and its code input exist; the result is
            // still set and the screen still finishes without them.
            binding?.codeInput?.let { kotlin.jvm.internal.b0_2.hideKeyboard(it) }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun onVerificationMismatch() {
        (presenter.view as AccountEmailVerificationSettingsActivity).start()
    }
}
