/*
 * Sets excludedGenresSource to Start, marking a genre load as begun.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState

internal suspend fun ListStartEmitter(viewModel: GenreViewModel) {
    viewModel.excludedGenresSource.value = CoroutineState.Start
}
