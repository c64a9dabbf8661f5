/*
 * Catch-stage callback for a NotificationAgreement flow: it records any upstream failure as an
 * Error state on the view model and emits nothing, so the flow then completes normally.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementErrorHandler(private val viewModel: AgreementViewModel) : suspend (FlowCollector<NotificationAgreement>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<NotificationAgreement>, error: Throwable) {
        // Only the current state changes here; no save result is posted on failure.
        this.viewModel.mutableCurrent.value = CoroutineState.Error(error, null)

        return Unit
    }
}
