package app.state2

import app.main2.CatchSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class ConfigLoader(
    private val viewModel: SettingsViewModel
) {

    suspend fun load(scope: CoroutineScope) {
        // Kind 1 stores each emitted value as the inspector flag, so it must be Boolean.
        viewModel.configSource.invoke()
            .catch { throwable -> CatchSuspendLambda(11, null).handleError(this, throwable) }
            .collect(DeviceCollector(viewModel, 1))
    }
}
