/*
 * Builds a catch handler that ignores the throwable and reports a fallback chosen by kind: 0 posts
 * NETWORK_NOT_AVAILABLE with no version, 1 sets MainNavigation(0, 0), and any other kind posts
 * TransferAgreementState.Error.
 */
package app.main2

import app.checkstate.CheckState
import app.common.setOrPost as updateValue
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.main.MainNavigation
import kotlinx.coroutines.flow.FlowCollector

fun <T> ErrorHandlerCoroutine(
    viewModel: MainViewModel2,
    kind: Int
): suspend FlowCollector<T>.(Throwable) -> Unit = {
    when (kind) {
        0 -> viewModel.checkState.postValue(Pair(CheckState.NETWORK_NOT_AVAILABLE, null))
        1 -> viewModel.mainNavigation.updateValue(MainNavigation(0, 0))
        else -> viewModel.transferAgreementState.postValue(TransferAgreementState.Error)
    }
}
