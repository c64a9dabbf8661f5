package app.main2

import app.library.RecentStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Collects the user balance into the view model (RecentStateCollector kind 8). A failed read
 * leaves the last balance in place.
 */
@Suppress("UNCHECKED_CAST")
fun ObserveAdultStateCoroutine(viewModel: BalanceViewModel): suspend CoroutineScope.() -> Unit = {
    (viewModel.getStateUserBalance() as Flow<Any>)
        .catch { }
        .collect(RecentStateCollector(viewModel, 8))
}
