/*
 * Emits a single true and completes, as a trigger for the flows that follow.
 */
package app.viewer

import kotlinx.coroutines.flow.FlowCollector

class TrueEmitCoroutine : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
