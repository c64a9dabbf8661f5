/*
 * One-shot source: it emits the view model's current agreements value once, even when that value
 * is null.
 */
package app.agreement

import kotlinx.coroutines.flow.FlowCollector

internal class UserAgreementsValueEmitter(private val viewModel: AgreementViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) =
        flowCollector.emit(this.viewModel.agreements.value)
}
