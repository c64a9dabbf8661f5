/*
 * Sets socialStateSource to Start; SetSocialFlow calls it before its request flow runs.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState

internal class LoginStartStateSetter(private val viewModel: SocialSignInViewModelImpl) {
    operator fun invoke() {
        this.viewModel.socialStateSource.value = CoroutineState.Start
    }
}
