/*
 * Loads suggested comics for one genre. It reads userId, authToken and the adult flag from the
 * view model's userViewModel, then collects the use case's flow through iq.CatchFlow into a
 * SuggestedComicsCollector bound to the same view model.
 */
package app.viewer

import app.library.StateDispatch
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.CoroutineScope

class CollectSuggestedComicsContinuation(
    private val viewModel: SuggestedComicsViewModel,
    private val genre: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val getSuggestedComics = viewModel.suggestedComicsUseCase
        val session = viewModel.userViewModel
        val token = session.authToken
        val userId = session.userId
        val isAdult = session.isAdult()
        // The loaded flow is handed with Dispatchers.Default to b0_2.flowOn before it reaches
        // iq.CatchFlow.
        val flow = b0_2.flowOn(getSuggestedComics.loadSuggestedComics(userId, token, genre, isAdult), Dispatchers.Default)
        iq.CatchFlow(flow, StateDispatch(5, null))
            .collect(SuggestedComicsCollector(viewModel))
    }
}
