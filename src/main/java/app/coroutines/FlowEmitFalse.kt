package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one false to the collector, then returns without waiting.
 */
class FlowEmitFalse : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
