/*
 * Catch-stage callback for the notification load pipeline: an upstream throwable becomes the view
 * model's Error state, and nothing replaces it, so collection ends without rethrowing.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationErrorHandler(private val viewModel: AgreementViewModel) : suspend (FlowCollector<UserAgreements>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<UserAgreements>, error: Throwable) {
        this.viewModel.mutableCurrent.value = CoroutineState.Error(error, null)

        return Unit
    }
}
