/*
 * onStart callback for the notification load pipeline: it sets the view model's current state to
 * Start before upstream collection begins, and emits nothing.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationStartHandler(private val viewModel: AgreementViewModel) : suspend (FlowCollector<UserAgreements>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<UserAgreements>) {
        this.viewModel.mutableCurrent.value = CoroutineState.Start

        return Unit
    }
}
