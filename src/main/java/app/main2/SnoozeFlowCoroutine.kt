/*
 * Builds a flow body that emits the stored snooze_until time, or 0 when it is missing.
 */
package app.main2

import kotlinx.coroutines.flow.FlowCollector

fun SnoozeFlowCoroutine(viewModel: MainViewModel2): suspend FlowCollector<Long>.() -> Unit = {
    emit(viewModel.preferences.getLong("snooze_until", 0L))
}
