/*
 * Collector that stores each emitted comic list in two GenreViewModel holders and then marks
 * rankingTitleState as Success.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import app.common.setOrPost

class ListStateCollector(
    private val genreViewModel: GenreViewModel
) :
    kotlinx.coroutines.flow.FlowCollector<List<Comic>> {

    override suspend fun emit(comics: List<Comic>) {
        genreViewModel.selectedGenresState.value = comics
        genreViewModel.rankingState.postValue(comics)
        genreViewModel.rankingTitleState.setOrPost(CoroutineState.Success)
    }
}
