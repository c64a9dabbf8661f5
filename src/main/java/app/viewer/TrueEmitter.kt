/*
 * Emits a single true into the given collector, then returns.
 */
package app.viewer

import kotlinx.coroutines.flow.FlowCollector

class TrueEmitter {
    suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
