package app.callanor

import android.content.DialogInterface
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * Runs the error's retry action, then closes the dialog.
 */
class RetryDialogClickListener(
    private val error: CoroutineState.Error
) : (DialogInterface?, Int) -> Unit {

    /**
     * The dialog is dismissed even when the error has no retry action.
     */
    override fun invoke(dialog: DialogInterface?, which: Int) {
        error.retry?.invoke()
        dialog?.dismiss()
    }
}
