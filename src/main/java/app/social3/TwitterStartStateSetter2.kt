/*
 * Sets yahooStateSource to Start; TwitterAuthFlow invokes it before its seed flow runs.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState

internal class TwitterStartStateSetter2(private val viewModel: SocialSignInViewModelImpl) {
    operator fun invoke() {
        this.viewModel.yahooStateSource.value = CoroutineState.Start
    }
}
