package app.main2

import app.common.collect.ViewModelCollector
import app.common.flow.ObserveErrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Collects the user balance. Values and errors both go to the view model handlers with kind 8.
 */
fun ObserveAdultStateCoroutine(viewModel: BalanceViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.getStateUserBalance()
        .catch(ObserveErrors(viewModel, 8))
        .collect(ViewModelCollector(viewModel, 8))
}
