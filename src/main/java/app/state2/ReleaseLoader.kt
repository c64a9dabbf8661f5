package app.state2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class ReleaseLoader(
    private val viewModel: SettingsViewModel
) {

    suspend fun load(scope: CoroutineScope) {
        // Success and failure both set serverLive to "Release", and emitted values are ignored.
        viewModel.releaseSource.invoke()
            .catch { throwable -> DeviceInitializer(viewModel, 1).handle(this, throwable) }
            .collect(DeviceCollector(viewModel, 2))
    }
}
