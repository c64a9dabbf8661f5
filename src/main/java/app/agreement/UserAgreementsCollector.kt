/*
 * Terminal collector for UserAgreements results: each value marks the current state Success and is
 * then posted to the view model's agreements holder.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.FlowCollector

internal class UserAgreementsCollector(private val viewModel: AgreementViewModel) : FlowCollector<UserAgreements> {
    override suspend fun emit(value: UserAgreements) {
        this.viewModel.mutableCurrent.value = CoroutineState.Success
        // Current is set before the agreements are posted.
        this.viewModel.mutableAgreements.postValue(value)

        return Unit
    }
}
