/*
 * Sets the genre screen's label source to an Error state for the given failure, whose attached
 * action runs an ActionDispatcher for this view model and genre code.
 */
package app.free.comics

import app.actions2.ActionDispatcher
import com.lorvarix.library.core.coroutines.CoroutineState

class ErrorStateEmitter2(
    private val viewModel: GenreListViewModel,
    private val genreCode: String
) {

    suspend operator fun invoke(error: Throwable) {
        viewModel.labelSource.value =
                CoroutineState.Error(
                        error,
                        { ActionDispatcher(20, viewModel, genreCode)() })
    }
}
