package app.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import notification.schedule.NotificationState

/**
 * Saves each mapped agreement and passes the stored one on; transformLatest cancels a save still
 * running when a newer value arrives.
 */
internal class AgreementSyncTransform(private val viewModel: AgreementViewModel) :
    suspend (FlowCollector<NotificationAgreement>, Pair<NotificationState, NotificationAgreement>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<NotificationAgreement>,
        mapped: Pair<NotificationState, NotificationAgreement>,
    ) {
        collector.emitAll(UpdateNotificationAgreement(viewModel, mapped))
    }
}
