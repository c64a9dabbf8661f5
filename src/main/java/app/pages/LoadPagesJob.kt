package app.pages

import app.billing4.ComicMappingLambda

import kotlin.jvm.internal.b0_2

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LoadPagesJob(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        val historyFlow = viewModel.getStateSearchHistory.invoke()
        val token = viewModel.userViewModel.authToken
        val tagsFlow = viewModel.getSearchTags.invoke(token)
        // onStart runs before collection; catch handles only failures upstream of it, not those
        // thrown by the collector.
        val combined = b0_2.e0(historyFlow, tagsFlow, ComicMappingLambda(13, null))
            .onStart { StartLoadingAction(viewModel).invoke() }
            .catch { ErrorStateAction(viewModel, it).invoke() }
        combined.collect(PagesResultCollector(viewModel))
    }
}
