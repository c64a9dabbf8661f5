package app.state2

import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.flow.FlowCollector

class DeviceCollector(
    private val viewModel: SettingsViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kind 1 expects a Boolean and kind 2 the stored server name, an empty one read as
        // "Release". Every other kind expects a Device, and a wrong type throws.
        when (kind) {
            0 -> viewModel.devices.value = value as Device
            1 -> viewModel.inspectorFlag.value = value as Boolean
            2 -> viewModel.serverLive.value = (value as String?)?.takeIf { it.isNotEmpty() } ?: "Release"
            else -> viewModel.devices.value = value as Device
        }
    }
}
