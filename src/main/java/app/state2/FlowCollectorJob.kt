package app.state2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

public class FlowCollectorJob(
    private val viewModel: SettingsViewModel,
    private val onEvent: (Boolean) -> Unit
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Emits one snapshot; false is filtered out, so onInspectorFlag runs only for true.
        flow<Boolean> { EmitBooleanLambda(viewModel)(this) }
            .filter { it }
            .onEach { viewModel.onInspectorFlag(it) }
            .catch { }
            .collect {
                // Rereads the flag after onInspectorFlag rather than passing the emitted value.
                onEvent(viewModel.inspectorFlag.value ?: false)
            }
    }
}
