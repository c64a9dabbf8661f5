/*
 * Sets the genre view model's visibilitySource to Start and does nothing else.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState

internal suspend fun ContentStartEmitter(viewModel: GenreViewModel) {
    viewModel.visibilitySource.value = CoroutineState.Start
}
