package app.state2

import android.content.Context
import app.util.getAndroidId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/** checkImageInspector for a user with inspector access: registers this device for inspection. */
class DeviceAuthLoader(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val callback: (Any) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        // Errors and emissions both reach the callback with true.
        viewModel.setDevice.setDevice(getAndroidId(context), true)
            .catch { callback(true) }
            .collect { callback(true) }
    }
}
