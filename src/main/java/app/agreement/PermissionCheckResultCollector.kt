package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs once the session passed the guest check: sets every agreement flag to value, then marks
 * Success and publishes the agreements the server stored.
 */
internal class PermissionCheckResultCollector(private val viewModel: AgreementViewModel, private val value: Boolean) : FlowCollector<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(checked: Boolean) {
        (viewModel.setUserAgreements.setUserAgreements(
            viewModel.user.getAuthToken(), viewModel.user.getUserId(), value, value, value
        ) as Flow<UserAgreements>).collect {
            viewModel.mutableCurrent.value = CoroutineState.Success
            viewModel.mutableAgreements.postValue(it)
        }
    }
}
