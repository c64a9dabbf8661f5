/*
 * Collects getGenres into the view model, so excludedGenresSource moves to Start, then to Success
 * after each list is posted to genresLiveData, or to Error on failure.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun ListFlowLoader(viewModel: GenreViewModel) {
    viewModel.getGenres()
        .onStart {
            viewModel.excludedGenresSource.value = CoroutineState.Start
        }
        .catch {
            // The retry action calls getRankingSource rather than this loader.
            viewModel.run { excludedGenresSource.value = CoroutineState.Error(it) { viewModel.getRankingSource() } }
        }
        .collect {
            viewModel.run {
                genresLiveData.postValue(it)
                excludedGenresSource.value = CoroutineState.Success
            }
        }
}
