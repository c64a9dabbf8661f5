/*
 * Sets the view model's errorStateSource to CoroutineState.Success for every User.Social received,
 * whatever its value; collectYahooLogin ends with it.
 */
package app.social3

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector

class ErrorStateCollector(
    private val viewModel: SocialSignInViewModelImpl
) : FlowCollector<User.Social> {

    override suspend fun emit(value: User.Social) {
        viewModel.errorStateSource.value = CoroutineState.Success
    }
}
