package app.state2

import android.content.Context
import app.binding3.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class DeviceTokenLoader(
    private val viewModel: SettingsViewModel,
    private val context: Context
) {

    suspend fun load(scope: CoroutineScope) {
        val androidId = ViewUtils.getAndroidId(context)
        // The device is fetched by Android ID, and a fixed test device is stored on failure.
        viewModel.deviceSource.fetch(androidId)
            .catch { throwable -> DeviceInitializer(viewModel, 0).handle(this, throwable) }
            .collect(DeviceCollector(viewModel, 0))
    }
}
