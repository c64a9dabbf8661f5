/*
 * Loads search history and tags together. Both flows are combined into one pair stream; the query
 * state is set to Start before collection begins and to Error on failure, and each emitted pair
 * goes to PagesResultCollector.
 */
package app.pages

import app.billing4.ComicMappingLambda

import kotlin.jvm.internal.b0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadPagesJob(
    private val viewModel: SearchViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val historyFlow = viewModel.getStateSearchHistory.invoke()
        // The token is read once, when the job starts.
        val token = viewModel.userViewModel.authToken
        val tagsFlow = viewModel.getSearchTags.getSearchTags(token)
        val combined = b0_2.combine<Any?, Any?, Pair<List<Any?>, List<Any?>>>(historyFlow, tagsFlow, ComicMappingLambda(13, null))
            .onStart { StartLoadingAction(viewModel).invoke() }
            .catch { ErrorStateAction(viewModel, it).invoke() }
        // Suspends until the combined flow completes; catch handles only upstream failures, so an
        // exception thrown inside the collector still propagates.
        combined.collect(PagesResultCollector(viewModel))
    }
}
