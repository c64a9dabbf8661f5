/*
 * Final collector of the flip chain. It marks the view model Success, then posts saveResult as the
 * NotificationState recorded in ref, paired with the received agreement.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import notification.schedule.NotificationState

fun AgreementPostCollector(viewModel: AgreementViewModel, ref: Ref.ObjectRef<Pair<NotificationState, NotificationAgreement>?>): FlowCollector<NotificationAgreement> = FlowCollector {
    viewModel.mutableCurrent.value = CoroutineState.Success
    viewModel.mutableSaveResult.postValue(Pair(ref.element?.first, it))
}
