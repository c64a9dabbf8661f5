/*
 * Emits a single null into a collector of any nullable type T?.
 */
package app.viewer

import kotlinx.coroutines.flow.FlowCollector

class EmitNullContinuation<T : Any> : suspend (FlowCollector<T?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T?>) {
        collector.emit(null)
    }
}
