/*
 * Publishes an Error state holding the failure to the view model's query, callable from any
 * thread.
 */
package app.pages

import com.lorvarix.library.core.coroutines.CoroutineState

import app.actions2.ModuleProvider

import kotlin.jvm.internal.k_2

class ErrorStateAction(
    private val viewModel: SearchViewModel,
    private val error: Throwable
) {
    suspend operator fun invoke() {
        // The error state also carries a block that builds and runs ModuleProvider.
        k_2.setValueOnAnyThread(viewModel.query, CoroutineState.Error(error) { ModuleProvider(viewModel, 22)() })
    }
}
