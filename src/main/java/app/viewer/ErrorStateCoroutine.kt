/*
 * Acts as the catch handler of the subscription flow: it restores the purchase state to the state
 * from before the change and sets Error with the cause.
 */
package app.viewer

import app.subscription.SubscriptionState
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class ErrorStateCoroutine(
    private val viewModel: ComicSubscriptionViewModel,
    private val initialState: SubscriptionState
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable) {
        // postValue queues the update for the main thread, so this handler may run from any
        // coroutine context.
        viewModel.purchaseStateLiveDataAlias.postValue(initialState)
        kotlin.jvm.internal.k_2.setValueOnAnyThread(viewModel.subscriptionChangedLiveData, CoroutineState.Error(cause, null))
    }
}
