/*
 * Sets the home view model's contents state to Start.
 */
package app.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState

internal suspend fun StorefrontStartEmitter(viewModel: HomeViewModel) {
    viewModel.contents.value = CoroutineState.Start
}
