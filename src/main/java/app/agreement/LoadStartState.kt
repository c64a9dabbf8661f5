/*
 * Sets the view model's current state to Start.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState

suspend fun LoadStartState(viewModel: AgreementViewModel) {
    viewModel.mutableCurrent.value = CoroutineState.Start
}
