/*
 * Handles each emitted genre list by storing it as both the excluded and the selected genres, then
 * setting rankingSource to Success.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

internal class ContentListCollector(val viewModel: GenreViewModel) : FlowCollector<List<Genre>> {
    override suspend fun emit(value: List<Genre>) {
        viewModel.excludedGenresLiveData.value = value
        viewModel.selectedGenresLiveData.postValue(value)
        viewModel.rankingSource.value = CoroutineState.Success
    }
}
