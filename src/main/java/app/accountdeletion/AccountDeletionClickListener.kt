/*
 * Builds the click handler for the account-deletion button. It checks the inputs in a fixed order:
 * a reason must be picked, the "other" reason needs text, and a password is needed only when
 * requiresPassword is true. It stops at the first failure and shows a long Snackbar on the
 * activity's root view. Only when every check passes does it log a click event, hide the keyboard
 * for both inputs and open a confirm dialog. That dialog's OK button passes the checked id,
 * binding, activity and password flag to AccountDeletionConfirmListener, and its cancel button
 * uses AccountDeletionDialogListener with 0.
 */
package app.accountdeletion

import android.view.View
import app.databinding.EditFormBinding as AccountDeletionSettingsBinding
import analytics.AnalyticsEvents
import app.listitem.ButtonLabelItem
import app.screen.AccountDeleteKey as EntryPage
import app.tracking.events.PushAction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import kotlin.jvm.internal.b0_2

// Validates the reason and password inputs before asking to confirm the account deletion.
internal fun AccountDeletionSettingsActivity.deleteAccountClickListener(
    binding: AccountDeletionSettingsBinding,
    requiresPassword: Boolean
) = View.OnClickListener {
    // RadioGroup reports -1 when no button is checked, so this id is also the "nothing selected"
    // marker.
    val checkedRadioButtonId = binding.accountDeletionSettingsRadioGroup.checkedRadioButtonId
    if (checkedRadioButtonId == -1) {
        // If viewBinding is null the message is skipped, but the click still stops here.
        viewBinding?.root?.let {
            Snackbar.make(
                it,
                R.string.settings_account_withdrawal_information_delete_account_reason_select,
                Snackbar.LENGTH_LONG
            ).show()
        }
        return@OnClickListener
    }
    val reasonInput = binding.accountDeletionSettingsReasonInput
    // Free text is required only for the "other" choice, so a preset reason with an empty text
    // field passes this check.
    if (checkedRadioButtonId == R.id.account_deletion_settings_radio_button_other && reasonInput.text.isNullOrEmpty()) {
        viewBinding?.root?.let {
            Snackbar.make(
                it,
                R.string.settings_account_withdrawal_information_delete_account_reason_input,
                Snackbar.LENGTH_LONG
            ).show()
        }
        return@OnClickListener
    }
    val passwordInput = binding.accountDeletionSettingsPasswordInput
    // When requiresPassword is false the password field is never read, even if it is empty.
    if (requiresPassword && passwordInput.text.isNullOrEmpty()) {
        viewBinding?.root?.let {
            Snackbar.make(
                it,
                R.string.settings_account_withdrawal_information_delete_account_password_invalid,
                Snackbar.LENGTH_LONG
            ).show()
        }
        return@OnClickListener
    }
    // Logged only after all three checks pass, so rejected clicks are not tracked.
    AnalyticsEvents.trackGenericEvent(
        EntryPage.Delete,
        PushAction.Click,
        ButtonLabelItem("탈퇴요청")
    )
    b0_2.hideKeyboard(reasonInput)
    b0_2.hideKeyboard(passwordInput)
    // Deletion waits for the OK button, and the checked id passed to it is the one captured above,
    // not read again.
    MaterialAlertDialogBuilder(this)
        .setTitle(getString(R.string.settings_account_withdrawal_action_container_title))
        .setMessage(getString(R.string.settings_account_withdrawal_information_delete_account_warning_alert))
        .setPositiveButton(
            getString(R.string.action_ok),
            AccountDeletionConfirmListener(checkedRadioButtonId, binding, this, requiresPassword)
        )
        .setNegativeButton(getString(R.string.action_cancel), AccountDeletionDialogListener(this, 0))
        .show()
}
