/*
 * Applies a subscription change for one comic and reports its progress on
 * subscriptionChangedLiveData. A single true value starts the work, with Start set first, and
 * SubscriptionStateUpdateAction is given newState and comicId. On failure the purchase state is
 * reset to initialState and Error is set; each result sets Success.
 */
package app.viewer

import app.subscription.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ComicLoadStateCoroutine(
    private val viewModel: ComicSubscriptionViewModel,
    private val newState: SubscriptionState,
    private val comicId: String,
    private val initialState: SubscriptionState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlin.jvm.internal.b0_2.flatMapLatest(
            SubscriptionStateUpdateAction(viewModel, newState, comicId),
            flow(TrueEmitCoroutine())
                .flowOn(Dispatchers.IO)
                .onStart(StartStateCoroutine(viewModel))
        )
            .catch(ErrorStateCoroutine(viewModel, initialState))
            .collect(SuccessStateCollector(viewModel))
    }
}
