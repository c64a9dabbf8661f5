/*
 * Any non-null error shows the dialog's network error and dismisses it; null is ignored.
 */
package app.home.order

import com.lorvarix.library.core.coroutines.CoroutineState

class ErrorHandler(private val presenter: ExcludedGenresDialogFragment)
    : (CoroutineState.Error?) -> Unit {

    override fun invoke(error: CoroutineState.Error?) {
        if (error != null) presenter.showNetworkErrorAndDismiss()
    }

}
