/*
 * Observer callback for the email verification fragment, where kind chooses the reaction. Kinds 0
 * and 2 render a User into the fragment's binding, and kind 1 launches the verification screen for
 * an email through the fragment's verificationLauncher. Any other kind reads a Boolean and
 * refreshes emailViewModel when it is true.
 */
package app.settings.account

import androidx.core.view.isGone
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.user.User
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity

// Reacts to values observed by the fragment; [kind] selects which value is handled.
class EmailVerificationUserHandler(
    private val fragment: EmailVerificationFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> bindUser(p1 as User?)
            1 -> {
                // A null email ends the call, as does a detached fragment with no context.
                val email = p1 as String? ?: return
                val ctx = fragment.context ?: return
                val intent = AccountEmailVerificationSettingsActivity.createEmailVerificationIntent(ctx, email, "")
                fragment.verificationLauncher.launch(intent)
            }
            2 -> bindUser(p1 as User?)
            else -> {
                // The non-null cast means this kind cannot be given null.
                val shouldRefresh = p1 as Boolean
                if (shouldRefresh) fragment.emailViewModel.refresh()
            }
        }
    }

    private fun bindUser(user: User?) {
        // Null users are ignored, leaving the views as they were.
        if (user == null) return
        when (kind) {
            0 -> {
                val b = fragment.binding ?: return
                val statusRes = if (user.isEmailVerified) {
                    R.string.settings_account_email_information_verification_completed
                } else {
                    R.string.settings_account_email_information_verification_required
                }
                // The label is the common email string followed by the verification status in
                // parentheses, and the container is hidden for social-only accounts.
                b.emailLabel.text =
                    fragment.getString(R.string.common_email) + " (" + fragment.getString(statusRes) + ")"
                b.emailValue.text = user.email
                b.containerLayout.isGone = user.isSocialOnly
            }
            else -> {
                val b = fragment.binding ?: return
                // Kind 2 changes only the button: register for social-only accounts, change
                // otherwise.
                b.emailActionButton.setText(
                    if (user.isSocialOnly) R.string.action_register else R.string.action_change
                )
            }
        }
    }
}
