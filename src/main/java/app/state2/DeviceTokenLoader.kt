/*
 * Looks up this device's registration by its Android ID and stores it in devices. If the lookup
 * fails, DeviceInitializer kind 0 stores a fixed Device instead.
 */
package app.state2

import android.content.Context
import app.util.getAndroidId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/** fetchDevice: loads this device's registration. */
class DeviceTokenLoader(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        val androidId = getAndroidId(context)
        // Both kind 0 helpers write devices, so whether the lookup emits or fails, devices ends up
        // holding a Device.
        viewModel.getDevice.getDevice(androidId)
            .catch { throwable -> DeviceInitializer(viewModel, 0).handle(this, throwable) }
            .collect(DeviceCollector(viewModel, 0))
    }
}
