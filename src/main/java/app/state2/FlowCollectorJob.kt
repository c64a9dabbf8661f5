package app.state2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

public class FlowCollectorJob(
    private val viewModel: SettingsViewModel,
    private val onEvent: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // Emits one snapshot; false is filtered out, so the flag is stored only when true.
        flow<Boolean> { EmitBooleanLambda(viewModel)(this) }
            .filter { it }
            .onEach { viewModel.setImageInspector.setImageInspector(it).collect() }
            .catch { }
            .collect {
                // Rereads the flag after storing it rather than passing the emitted value.
                onEvent(viewModel.inspectorFlag.value as Boolean? ?: false)
            }
    }
}
