/*
 * One-shot source for UserAgreementsLoader: it emits the current agreements value once, and a null
 * is dropped downstream.
 */
package app.agreement

import kotlinx.coroutines.flow.FlowCollector

internal class UserAgreementsValueSource(private val viewModel: AgreementViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) =
        flowCollector.emit(this.viewModel.agreements.value)
}
