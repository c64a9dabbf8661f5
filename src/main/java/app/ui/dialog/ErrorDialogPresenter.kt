/*
 * Turns exceptions into alert dialogs on an Activity. showError picks a message string from the
 * throwable's type and passes it to showMessage. showMessage builds a Material dialog whose
 * dismissal runs a callback. The built dialog is not shown here; it is assigned to errorDialog,
 * which is delegated to errorDialogProperty.
 */
package app.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.error2.RemoteError
import app.error2.RemoteErrorType.DO_NOT_HAVE_NEXT_PAGE
import app.error2.RemoteErrorType.RESPONSE_FAIL
import app.social2.ModelFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import comic.viewer.DialogStateObservable
import comic.viewer.DismissCallbackListener
import java.io.IOException

open class ErrorDialogPresenter : ErrorPresenter {

    private val errorDialogProperty: DialogStateObservable = DialogStateObservable(null, 2)
    private var errorDialog: Any? by errorDialogProperty

    override fun Activity.showMessage(message: String?,
                                      cancelable: Boolean,
                                      callback: (() -> Unit)?) {
        // A cancelable dialog uses the action_return label and, with no callback, goes back.
        // Otherwise it uses action_ok and falls back to ModelFactory.unitFactory.
        val (buttonTextRes, action) = when {
            cancelable -> Pair(R.string.action_return, callback ?: BackPressAction(this))
            else -> Pair(R.string.action_ok, callback ?: ModelFactory.unitFactory)
        }
        // The positive button has no listener, so tapping it only dismisses the dialog. The action
        // runs from the dismiss listener, so it fires however the dialog closes.
        errorDialog = MaterialAlertDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton(buttonTextRes, null)
                .setOnDismissListener(DismissCallbackListener(
                        action, 1))
                .create()
    }

    fun Activity.showError(throwable: Throwable, cancelable: Boolean) {
        when (throwable) {
            is RemoteError ->
                when (throwable.detail) {
                    RESPONSE_FAIL ->
                        showMessage(
                                getString(R.string.common_process_error),
                                cancelable,
                                null)
                    // DO_NOT_HAVE_NEXT_PAGE shows no dialog, while every other RemoteError detail
                    // gets the generic process-error message. An IOException gets the network
                    // message.
                    DO_NOT_HAVE_NEXT_PAGE -> Unit
                    else ->
                        showMessage(
                                getString(R.string.common_process_error),
                                cancelable,
                                null)
                }
            is IOException ->
                showMessage(
                        getString(R.string.common_network_error),
                        cancelable,
                        null)
            else ->
                showMessage(
                        getString(R.string.common_process_error),
                        cancelable,
                        null
                )
        }
    }
}
