/*
 * Callback for error states: a null state is ignored, and any error shows a network error and
 * dismisses the dialog.
 */
package app.home.order

import com.lorvarix.library.core.coroutines.CoroutineState

internal class ErrorStateHandler(private val presenter: ExcludedGenresDialogFragment) : (CoroutineState.Error?) -> Unit {

    override fun invoke(state: CoroutineState.Error?) {
        state?.let {
            presenter.showNetworkErrorAndDismiss()
        }
    }
}
