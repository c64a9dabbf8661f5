/*
 * Handles each emitted genre list by posting it to genresLiveData and then setting
 * excludedGenresSource to Success.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class ListSuccessCollector(val viewModel: GenreViewModel) : FlowCollector<List<Genre>> {
    override suspend fun emit(value: List<Genre>) {
        viewModel.run {
            genresLiveData.postValue(value)
            excludedGenresSource.value = CoroutineState.Success
        }
    }
}
