/*
 * onStart callback for UserAgreementsLoader: it sets the view model's current state to Start
 * before the single-value source is collected, and emits nothing downstream.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.FlowCollector

internal class UserAgreementsStartHandler(private val viewModel: AgreementViewModel) : suspend (FlowCollector<UserAgreements>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<UserAgreements>) {
        this.viewModel.mutableCurrent.value = CoroutineState.Start

        return Unit
    }
}
