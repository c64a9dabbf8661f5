/*
 * Gives the deletion activity two callbacks, both returning Unit: one reports a failed deletion
 * and the other confirms a completed one. A null error, or any error that is neither remote nor
 * IO, shows nothing.
 */
package app.accountdeletion

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import java.io.IOException

// Remote errors show their message; network errors show a dialog.
internal val AccountDeletionSettingsActivity.onDeletionError
    get() = { error: Throwable? ->
        if (error != null) {
            // A remote error whose message is null shows nothing.
            if (error is LorvarixRemoteError) {
                error.message?.let { message ->
                    viewBinding?.root?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
                }
            } else if (error is IOException) {
                MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.common_network_error)
                    .setPositiveButton(R.string.action_ok, null)
                    .create()
                    .show()
            }
        }
        Unit
    }

internal val AccountDeletionSettingsActivity.onDeletionResult
    get() = { deleted: Boolean? ->
        if (deleted == true) {
            // The dialog cannot be cancelled, so the user must press OK, which runs
            // AccountDeletionDialogListener with 1; a false or null result shows no dialog.
            MaterialAlertDialogBuilder(this)
                .setMessage(getString(R.string.settings_account_withdrawal_information_delete_account_completed))
                .setPositiveButton(getString(R.string.action_ok), AccountDeletionDialogListener(this, 1))
                .setCancelable(false)
                .show()
        }
        Unit
    }
