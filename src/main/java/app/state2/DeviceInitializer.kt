/*
 * Supplies fallback values when a settings flow fails: kind 0 sets devices to a fixed Device, and
 * any other kind sets serverLive to "Release".
 */
package app.state2

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.FlowCollector

class DeviceInitializer(
    private val viewModel: SettingsViewModel,
    private val kind: Int
) {

    suspend fun handle(collector: FlowCollector<*>, throwable: Throwable) {
        when (kind) {
            0 -> viewModel.devices.value = Device(
                "SAMPLEAPP-ANDROID-TEST-DEVICE-KEY",
                true
            )
            else -> viewModel.serverLive.value = "Release"
        }
    }
}
