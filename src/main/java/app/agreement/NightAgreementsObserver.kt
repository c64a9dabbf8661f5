package app.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import notification.schedule.NotificationState

/**
 * Flips the night agreement of the stored notification agreement, saves it and applies the
 * result, as NotificationAgreementsObserver does for the daytime agreement.
 */
suspend fun NightAgreementsObserver(viewModel: AgreementViewModel) {
    // Starts null. The mapper fills it, and AgreementPostCollector reads it.
    val ref = Ref.ObjectRef<Pair<NotificationState, NotificationAgreement>?>()
    AgreementFlowWrapper(
        flow<NotificationAgreement?> { AgreementValueMapper(viewModel) }.filterNotNull(),
        ref,
        1
    )
        .flatMapConcat { UpdateNotificationAgreement(viewModel, it) }
        .onStart {
            // Start is set before the stored value is read. Errors post Error with no retry
            // action.
            LoadStartState(viewModel)
        }
        .catch(ErrorStateHandler(viewModel))
        .collect(AgreementPostCollector(viewModel, ref))
}
