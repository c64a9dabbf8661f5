/*
 * Builds and collects the save pipeline in the calling coroutine: the agreement from the view
 * model's last save result goes through AgreementSyncTransform, keeping only the latest. onStart
 * marks the state Start, catch turns upstream failures into Error, and the collector marks Success
 * and posts the outcome.
 */
package app.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlin.jvm.internal.Ref
import notification.schedule.NotificationState

internal class AgreementSyncLoader(private val viewModel: AgreementViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Shared by the mapping step and the collector
        val agreementsRef = Ref.ObjectRef<Pair<NotificationState, NotificationAgreement>?>()
        // Because catch sits below onStart and the transform, it covers failures in both. If the
        // stored agreement is null, filterNotNull drops it and the collector never runs.
        return AgreementFlowWrapper(flow(NotificationAgreementSource(this.viewModel)).filterNotNull(), agreementsRef, 1)
            .transformLatest(AgreementSyncTransform(this.viewModel))
            .onStart(AgreementStartHandler(this.viewModel))
            .catch(AgreementErrorHandler(this.viewModel))
            .collect(NotificationAgreementCollector(this.viewModel, agreementsRef))
    }
}
