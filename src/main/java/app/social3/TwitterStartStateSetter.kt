/*
 * Sets twitterStateSource to Start; GoogleLoginFlow invokes it before its seed flow runs.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState

internal class TwitterStartStateSetter(private val viewModel: SocialSignInViewModelImpl) {
    operator fun invoke() {
        this.viewModel.twitterStateSource.value = CoroutineState.Start
    }
}
