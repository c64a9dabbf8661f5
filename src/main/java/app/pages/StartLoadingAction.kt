/*
 * Marks the view model's query state as Start when loading begins, callable from any thread.
 */
package app.pages

import com.lorvarix.library.core.coroutines.CoroutineState

import kotlin.jvm.internal.k_2

class StartLoadingAction(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        k_2.setValueOnAnyThread(viewModel.query, CoroutineState.Start)
    }
}
