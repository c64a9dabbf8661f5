package app.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.Flow
import notification.schedule.NotificationState

/**
 * Saves the toggled agreement (second of the mapped pair) for the session user; the flow emits the
 * agreement the server stored.
 */
@Suppress("UNCHECKED_CAST")
fun UpdateNotificationAgreement(
    viewModel: AgreementViewModel,
    mapped: Pair<NotificationState, NotificationAgreement>,
): Flow<NotificationAgreement> =
    viewModel.setNotificationAgreement.setNotificationAgreement(
        viewModel.user.getAuthToken(),
        viewModel.user.getUserId(),
        mapped.second,
    ) as Flow<NotificationAgreement>
