/*
 * Terminal collector of UserAgreementsLoader: for each received value it sets the current state to
 * Success and posts the value to the view model's agreements.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.FlowCollector

internal class UserAgreementsObserver(private val viewModel: AgreementViewModel) : FlowCollector<UserAgreements> {
    override suspend fun emit(value: UserAgreements) {
        // Current state is updated before the agreements post.
        this.viewModel.mutableCurrent.value = CoroutineState.Success
        this.viewModel.mutableAgreements.postValue(value)

        return Unit
    }
}
