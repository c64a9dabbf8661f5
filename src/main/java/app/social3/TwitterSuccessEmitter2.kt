/*
 * Terminal collector for TwitterAuthFlow that sets yahooStateSource to Success for every emitted
 * User.Social, ignoring which service it names.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector

internal class TwitterSuccessEmitter2(
    private val viewModel: SocialSignInViewModelImpl
) : FlowCollector<User.Social> {
    override suspend fun emit(value: User.Social) {
        this.viewModel.yahooStateSource.value = CoroutineState.Success
    }
}
