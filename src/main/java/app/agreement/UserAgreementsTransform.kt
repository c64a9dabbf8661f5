package app.agreement

import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Saves the toggled subscription agreement (the value MappedFlow 13 derives from the current
 * agreements) for the session user and emits the agreements the server stored.
 */
internal class UserAgreementsTransform(private val viewModel: AgreementViewModel) : suspend (FlowCollector<UserAgreements>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<UserAgreements>, subscription: Any?) {
        collector.emitAll(
            viewModel.setUserAgreements.setUserAgreements(
                viewModel.user.getAuthToken(), viewModel.user.getUserId(), null, null, subscription as Boolean
            ) as Flow<UserAgreements>
        )
    }
}
