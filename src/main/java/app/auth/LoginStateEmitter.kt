/*
 * Emits a single false value to the given collector, then returns.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector

class LoginStateEmitter : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) = collector.emit(false)
}
