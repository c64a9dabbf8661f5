/*
 * Builds a flow body that emits true once and then completes.
 */
package app.main2

import kotlinx.coroutines.flow.FlowCollector

fun PermissionFlowCoroutine(): suspend FlowCollector<Boolean>.() -> Unit = {
    emit(true)
}
