/*
 * Start-stage callback for a NotificationAgreement flow: before any upstream value arrives it sets
 * the view model's current state to Start and emits nothing.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementStartHandler(private val viewModel: AgreementViewModel) : suspend (FlowCollector<NotificationAgreement>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<NotificationAgreement>) {
        this.viewModel.mutableCurrent.value = CoroutineState.Start

        return Unit
    }
}
