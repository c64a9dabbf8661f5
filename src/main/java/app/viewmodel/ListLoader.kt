/*
 * Loads excluded genres with the session's token and user id, moving rankingSource to Start, then
 * to Success or to an Error whose retry calls getContentList.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

suspend fun ListLoader(viewModel: GenreViewModel) {
    viewModel.getExcludedGenres(
        viewModel.session.token(),
        viewModel.session.userId()
    )
        .onStart {
            viewModel.rankingSource.value = CoroutineState.Start
        }
        .catch {
            viewModel.run {
                rankingSource.value = CoroutineState.Error(it) { getContentList() }
            }
        }
        .collect {
            viewModel.run {
                // The excluded list is set directly while the selected list is posted, so the
                // selected value can arrive after Success.
                excludedGenresLiveData.value = it
                selectedGenresLiveData.postValue(it)
                rankingSource.value = CoroutineState.Success
            }
        }

}
