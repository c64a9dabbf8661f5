/*
 * Collects the image inspector flag and stores each emitted Boolean in inspectorFlag through
 * DeviceCollector kind 1.
 */
package app.state2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/** refreshDevices: reads the stored image inspector flag; a failure is dropped. */
class ConfigLoader(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        // A non-Boolean emission throws in the collector, which sits downstream of catch.
        viewModel.getImageInspector.invoke()
            .catch { }
            .collect(DeviceCollector(viewModel, 1))
    }
}
