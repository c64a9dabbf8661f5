/*
 * Emits the current value of inspectorFlagSource once into the given collector.
 */
package app.state2

import kotlinx.coroutines.flow.FlowCollector

class ValueForwarder(
    private val viewModel: SettingsViewModel
) {

    suspend fun forward(collector: FlowCollector<Any?>) {
        collector.emit(viewModel.inspectorFlagSource.value)
    }
}
