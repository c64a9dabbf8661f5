/*
 * Records a failed genre load as an Error on excludedGenresSource whose retry calls
 * getRankingSource.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState

internal suspend fun ListErrorHandler(it: Throwable, viewModel: GenreViewModel) {
    viewModel.excludedGenresSource.value =
        CoroutineState.Error(it) { viewModel.getRankingSource() }
}
