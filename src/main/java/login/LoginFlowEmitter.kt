/*
 * Emits a single true into the given flow collector each time it is invoked.
 */
package login

import kotlinx.coroutines.flow.FlowCollector

class LoginFlowEmitter {
    suspend operator fun invoke(flowCollector: FlowCollector<Boolean>) {
        flowCollector.emit(true)
    }
}
