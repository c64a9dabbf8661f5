/*
 * Sets successStateSource to Start when invoked and changes no other state.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState

internal class FacebookStartStateSetter(private val viewModel: SocialSignInViewModelImpl) {
    operator fun invoke() {
        this.viewModel.successStateSource.value = CoroutineState.Start
    }
}
