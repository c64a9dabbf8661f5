/*
 * Sets errorStateSource to Start when invoked and changes no other state.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState

internal class ProfileStartStateSetter(private val viewModel: SocialSignInViewModelImpl) {
    operator fun invoke() {
        this.viewModel.errorStateSource.value = CoroutineState.Start
    }
}
