/*
 * Sets resultStateSource to CoroutineState.Start; the FlowCollector receiver lets it be called
 * inside builders and onStart.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.markResultStateStarted(viewModel: SocialSignInViewModelImpl) {
    viewModel.resultStateSource.value = CoroutineState.Start
}
