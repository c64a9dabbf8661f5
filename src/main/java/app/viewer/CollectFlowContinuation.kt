/*
 * Calls updateSubscription with the stored flag and passes that flow, with StateDispatch(2, null),
 * to iq.CatchFlow. It collects the result with PreferenceCollector, and the scope argument goes
 * unused.
 */
package app.viewer

import app.library.PreferenceCollector
import app.library.StateDispatch
import kotlinx.coroutines.CoroutineScope

class CollectFlowContinuation(
    private val viewModel: ComicSubscriptionViewModel,
    private val subscription: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        iq.CatchFlow(viewModel.updateSubscription.invoke(subscription), StateDispatch(2, null))
            .collect(PreferenceCollector)
    }
}
