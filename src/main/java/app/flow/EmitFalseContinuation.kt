/*
 * Emits false once into the wrapped collector on each invocation.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal class EmitFalseContinuation(
    private val collector: FlowCollector<Boolean>
) {
    suspend operator fun invoke() =
        collector.emit(false)
}
