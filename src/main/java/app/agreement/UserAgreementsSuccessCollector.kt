/*
 * Collector for UserAgreements results: every value sets the view model's current state to Success
 * and is then posted to its agreements holder.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.FlowCollector

internal class UserAgreementsSuccessCollector(private val viewModel: AgreementViewModel) : FlowCollector<UserAgreements> {
    override suspend fun emit(value: UserAgreements) {
        this.viewModel.mutableCurrent.value = CoroutineState.Success
        // Same ordering as the other collectors: state first, then the post.
        this.viewModel.mutableAgreements.postValue(value)

        return Unit
    }
}
