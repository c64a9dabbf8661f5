/*
 * Emits the current inspector flag once into the given collector, treating a null flag as false.
 */
package app.state2

import kotlinx.coroutines.flow.FlowCollector

public class EmitBooleanLambda(
    private val viewModel: SettingsViewModel
) {
    public suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(viewModel.inspectorFlag.value as Boolean? ?: false)
    }
}
