/*
 * Emits the constant true once into a Boolean collector.
 */
package app.viewer

import kotlinx.coroutines.flow.FlowCollector

class EmitTrueContinuation : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
