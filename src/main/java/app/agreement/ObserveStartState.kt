/*
 * Sets current state to Start, as the onStart step of AgreementStreamCollector.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState

suspend fun ObserveStartState(viewModel: AgreementViewModel) {
    viewModel.mutableCurrent.value = CoroutineState.Start
}
