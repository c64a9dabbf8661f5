package app.ui.dialog

import android.app.Activity

/**
 * Shows a message on an activity; an implementation may ignore cancelable and callback.
 */
interface ErrorPresenter {
    fun Activity.showMessage(message: String?, cancelable: Boolean, callback: (() -> Unit)?)
}
