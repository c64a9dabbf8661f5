/*
 * Toggles the subscription for a comic. A single true value is emitted on IO, with
 * StartStateHandler run first, and SubscriptionToggleAction is applied with comicId. Failures go
 * to FailureStateHandler with isRetry and hasSubscribed, and results go to SuccessLauncher.
 */
package app.viewer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ComicRefreshCoroutine(
    private val viewModel: ComicSubscriptionViewModel,
    private val comicId: String,
    private val isRetry: Boolean,
    private val hasSubscribed: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val startedFlow = flow(TrueEmitter())
            .flowOn(Dispatchers.IO)
            .onStart(StartStateHandler(viewModel))
        val refreshFlow = kotlin.jvm.internal.b0_2.flatMapLatest(SubscriptionToggleAction(viewModel, comicId), startedFlow)
            .catch(FailureStateHandler(viewModel, isRetry, hasSubscribed))
        refreshFlow.collect(SuccessLauncher(viewModel))
    }
}
