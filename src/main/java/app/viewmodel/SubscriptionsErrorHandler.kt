/*
 * catch handler that sets subscriptionsState to an Error holding the throwable, with a retry bound
 * to ReloadAction(subscriptionsViewModel, 20).invoke. Since it neither emits nor rethrows, the
 * flow then completes without a value.
 */
package app.viewmodel

import app.actions2.ModuleProvider as ReloadAction
import com.lorvarix.library.core.coroutines.CoroutineState
import app.common.setOrPost
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionsErrorHandler<T>(
    private val subscriptionsViewModel: SubscriptionsViewModel
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, throwable: Throwable) {
        subscriptionsViewModel.subscriptionsState.setOrPost(
            CoroutineState.Error(
                throwable,
                ReloadAction(subscriptionsViewModel, 20)::invoke
            )
        )
    }
}
