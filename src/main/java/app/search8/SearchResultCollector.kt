package app.search8

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(
    private val viewModel: SearchViewModel
) : FlowCollector<Pair<List<SearchNameData>, List<SearchTitle>>> {

    override suspend fun emit(value: Pair<List<SearchNameData>, List<SearchTitle>>) {
        viewModel.previewNames.value = value.first
        viewModel.previewTitles.value = value.second
        // Success is set only after both preview lists, so observers see both updated.
        viewModel.keywordInput.value = CoroutineState.Success
    }
}
