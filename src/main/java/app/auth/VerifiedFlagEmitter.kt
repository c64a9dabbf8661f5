/*
 * Emits a single false value into the given collector, then returns.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector

object VerifiedFlagEmitter {
    suspend fun emitFlag(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
