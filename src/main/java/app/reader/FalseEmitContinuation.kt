/*
 * Wraps a Boolean flow collector and sends it a single false value.
 */
package app.reader

import kotlinx.coroutines.flow.FlowCollector

class FalseEmitContinuation(private val collector: FlowCollector<Boolean>) {

    suspend fun emitFalse() {
        collector.emit(false)
    }
}
