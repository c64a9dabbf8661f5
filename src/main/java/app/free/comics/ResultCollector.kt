package app.free.comics

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.free.FreePreference
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    private val viewModel: GenreListViewModel
) : FlowCollector<Pair<FreePreference?, Any?>> {

    override suspend fun emit(value: Pair<FreePreference?, Any?>) {
        viewModel.genreSource.value = value.second
        viewModel.genreSelectionSource.value = value.first?.genreId
        // Success is set last, so the genre list and selection are already stored when it is
        // observed.
        viewModel.labelSource.value = CoroutineState.Success
    }
}
