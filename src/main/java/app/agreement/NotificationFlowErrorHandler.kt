/*
 * Catch callback for UserAgreements flows: it stores the caught throwable as the view model's
 * Error state and emits no fallback value, so the flow finishes normally.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationFlowErrorHandler(private val viewModel: AgreementViewModel) : suspend (FlowCollector<UserAgreements>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<UserAgreements>, error: Throwable) {
        this.viewModel.mutableCurrent.value = CoroutineState.Error(error, null)

        return Unit
    }
}
