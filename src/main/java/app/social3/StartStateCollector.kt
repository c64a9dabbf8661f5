/*
 * Sets startStateSource to CoroutineState.Success for every User.Social received, whatever its
 * value; collectLineLogin ends with it.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector

class StartStateCollector(
    private val viewModel: SocialSignInViewModelImpl
) : FlowCollector<User.Social> {

    override suspend fun emit(value: User.Social) {
        viewModel.startStateSource.value = CoroutineState.Success
    }
}
