/*
 * Loads home subscriptions with the session credentials. StartSubscriptionsAction runs when
 * collection begins, SubscriptionsErrorHandler handles failures, and ComicsSuccessCollector stores
 * each value.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadComicsContinuation(private val viewModel: SubscriptionsViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The token and user id are both read from this one session when the request is built.
        val session = viewModel.session
        viewModel.getHomeSubscriptions.getHomeSubscriptions(session.getAuthToken(), session.getUserId())
            .onStart(StartSubscriptionsAction(viewModel))
            .catch(SubscriptionsErrorHandler(viewModel))
            .collect(ComicsSuccessCollector(viewModel))
    }
}
