/*
 * Marks the genre screen's label source as Start when the genre flow begins.
 */
package app.free.comics

import com.lorvarix.library.core.coroutines.CoroutineState

class StartStateEmitter2(
    private val viewModel: GenreListViewModel
) {

    suspend operator fun invoke() {
        viewModel.labelSource.value =
                CoroutineState.Start
    }
}
