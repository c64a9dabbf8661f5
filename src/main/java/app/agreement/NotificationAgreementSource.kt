/*
 * One-shot source for the save pipeline: it emits the second element of the view model's
 * saveResult pair, or null when no result is stored.
 */
package app.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationAgreementSource(private val viewModel: AgreementViewModel) : suspend (FlowCollector<NotificationAgreement?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<NotificationAgreement?>) =
        flowCollector.emit((this.viewModel.saveResult.value as Pair<*, *>?)?.second as NotificationAgreement?)
}
