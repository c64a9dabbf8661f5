/*
 * Loads the user's excluded genres with the auth token and user id, then applies
 * ComicListSubscriptionAction for the given content and episode on IO. ClearSelectionAction runs
 * before collection starts, ComicViewExtraAction runs for each value, and failures go to
 * ViewModelStateLambda with 1 as its last argument.
 */
package app.viewer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.FlowCollector

class ExcludedGenresCoroutine(
    private val repository: ComicViewerViewModel,
    private val contentId: String,
    private val episodeId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = repository.excludedGenres
            .fetchExcludedGenres(repository.userViewModel.authToken, repository.userViewModel.userId)
        val genresFlow = kotlin.jvm.internal.b0_2.flatMapLatest<Any?, Any?>(ComicListSubscriptionAction(repository, contentId, episodeId, null), flow)
            .flowOn(Dispatchers.IO)
        // onStart is applied after flowOn, so ClearSelectionAction runs in the collector's context
        // and not on IO.
        kotlin.jvm.internal.b0_2.onEach(ComicViewExtraAction(repository, null), genresFlow.onStart(ClearSelectionAction(repository, null) as suspend FlowCollector<Any?>.() -> Unit))
            .catch(ViewModelStateLambda(repository, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect()
    }
}
