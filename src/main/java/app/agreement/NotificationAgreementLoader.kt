/*
 * Builds and collects the notification load pipeline: the view model's agreements value is read
 * once, nulls are dropped and MappedFlow wraps it. NotificationLoadTransform then runs with
 * latest-only semantics, while the start and catch stages set the current state.
 */
package app.agreement

import app.error2.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal class NotificationAgreementLoader(private val viewModel: AgreementViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val flow = MappedFlow(flow(UserAgreementsValueEmitter(this.viewModel)).filterNotNull(), 12)
            .transformLatest(NotificationLoadTransform(this.viewModel))
            .onStart(NotificationStartHandler(this.viewModel))
            .catch(NotificationErrorHandler(this.viewModel))

        // Each transformed UserAgreements goes to UserAgreementsCollector, which sets Success and
        // posts it.
        return flow.collect(UserAgreementsCollector(this.viewModel))
    }
}
