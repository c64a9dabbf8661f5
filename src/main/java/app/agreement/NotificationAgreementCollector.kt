/*
 * Terminal collector of the save pipeline: each agreement that reaches it marks the view model's
 * current state Success. It then posts a pair of the state held in the shared holder and that
 * agreement.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import notification.schedule.NotificationState

internal class NotificationAgreementCollector(private val viewModel: AgreementViewModel, private val agreementsRef: Ref.ObjectRef<Pair<NotificationState, NotificationAgreement>?>) : FlowCollector<NotificationAgreement> {
    override suspend fun emit(value: NotificationAgreement) {
        this.viewModel.mutableCurrent.value = CoroutineState.Success
        // If the holder was never filled, the pair's first element is null rather than an
        // exception.
        this.viewModel.mutableSaveResult.postValue(Pair(this.agreementsRef.element?.first, value))

        return Unit
    }
}
