/*
 * Catch-stage callback for the UserAgreements loader: any upstream throwable becomes an Error
 * state on the view model, and emitting nothing lets the flow complete normally.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.FlowCollector

internal class UserAgreementsErrorHandler(private val viewModel: AgreementViewModel) : suspend (FlowCollector<UserAgreements>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<UserAgreements>, error: Throwable) {
        this.viewModel.mutableCurrent.value = CoroutineState.Error(error, null)

        return Unit
    }
}
