package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one false to the collector, then returns without waiting.
 */
class FlowEmitFalse : suspend (FlowCollector<Boolean>) -> Unit {
    // Created the way the Java flow builders create it; the completion is not kept.
    constructor(completion: Continuation<*>?)

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
