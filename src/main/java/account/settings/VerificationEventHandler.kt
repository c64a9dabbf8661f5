/*
 * Routes one event of the email verification screen by kind: kind 0 restarts the screen through
 * start(), and any other kind passes the value, which must be a Throwable, to the screen's
 * onError.
 */
package account.settings

import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity

internal class VerificationEventHandler(private val presenter: PasswordRegistrationViewModel, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> resend()
            else -> onError(value as Throwable)
        }
    }

    private fun resend() {
        (presenter.view as AccountEmailVerificationSettingsActivity).start()
    }

    private fun onError(e: Throwable) {
        (presenter.view as AccountEmailVerificationSettingsActivity).onError(e)
    }
}
