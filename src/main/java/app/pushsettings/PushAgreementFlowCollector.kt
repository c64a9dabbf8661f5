/*
 * Flow builder block that emits a single false and then completes.
 */
package app.pushsettings

import kotlinx.coroutines.flow.FlowCollector

class PushAgreementFlowCollector : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
