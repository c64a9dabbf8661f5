package app.flow.emit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class FalseEmitter(
) : suspend (FlowCollector<Boolean>) -> Unit {
    // Created the way the Java flow builders create it, as the flow's block; the completion is
    // not kept.
    constructor(completion: Continuation<*>?) : this()

    override suspend fun invoke(collector: FlowCollector<Boolean>) = emitTo(collector)

    /**
     * Emits a single false and returns once the collector has taken it.
     */
    suspend fun emitTo(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
