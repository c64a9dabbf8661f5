/*
 * Stores each emitted settings value in the view model and then passes it to the callback. Kind 0
 * handles a server name and every other kind an inspector flag.
 */
package app.state2

import kotlinx.coroutines.flow.FlowCollector

class SettingsCollector(
    private val viewModel: SettingsViewModel,
    private val callback: (Any) -> Unit,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The emitted server name is stored in serverLive.
                val name = value as String
                viewModel.serverLive.value = name
                // Runs after the update, so the callback sees serverLive already changed.
                callback.invoke(name)
            }
            else -> {
                // A non-Boolean throws before either the view model or the callback is touched.
                val enabled = value as Boolean
                viewModel.inspectorFlag.value = enabled
                callback.invoke(enabled)
            }
        }
    }
}
