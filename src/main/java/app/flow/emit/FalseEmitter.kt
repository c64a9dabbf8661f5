package app.flow.emit

import kotlinx.coroutines.flow.FlowCollector

class FalseEmitter(
) {
    /**
     * Emits a single false and returns once the collector has taken it.
     */
    suspend fun emitTo(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
