package app.ui.dialog

import android.app.Activity

/**
 * Shows a message on an activity; an implementation may ignore cancelable and callback.
 */
interface ErrorPresenter {
    fun Activity.showMessage(message: String?, cancelable: Boolean, callback: (() -> Unit)?)

    /** An error is shown by its message. */
    fun Activity.showMessage(error: Throwable?, cancelable: Boolean, callback: (() -> Unit)?) =
        showMessage(error?.message, cancelable, callback)
}
