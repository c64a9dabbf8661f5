/*
 * Sets googleStateSource to Start; FacebookAuthFlow invokes it before its seed flow runs.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState

internal class LoginStartStateSetter2(private val viewModel: SocialSignInViewModelImpl) {
    operator fun invoke() {
        this.viewModel.googleStateSource.value = CoroutineState.Start
    }
}
