/*
 * Fetches user agreements with the session's token and userId and hands that flow with
 * Dispatchers.Default to b0_2.flowOn. It then collects it via iq.CatchFlow into a
 * RecentStateCollector, and StateDispatch and the collector both receive the number 3.
 */
package app.viewer

import app.library.RecentStateCollector
import app.library.StateDispatch
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.CoroutineScope

class CollectUserAgreementsContinuation(
    private val viewModel: ComicSubscriptionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val getUserAgreements = viewModel.getUserAgreements
        val session = viewModel.session
        val flow = b0_2.flowOn(getUserAgreements.invoke(session.token, session.userId), Dispatchers.Default)
        iq.CatchFlow(flow, StateDispatch(3, null))
            .collect(RecentStateCollector(viewModel, 3))
    }
}
