/*
 * Sets startStateSource to CoroutineState.Start; the FlowCollector receiver lets it be called
 * inside builders and onStart.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.markStartStateStarted(viewModel: SocialSignInViewModelImpl) {
    viewModel.startStateSource.value = CoroutineState.Start
}
