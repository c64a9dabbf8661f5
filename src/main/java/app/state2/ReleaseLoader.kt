package app.state2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/** refreshServer: reads the stored server. */
class ReleaseLoader(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        // Success sets serverLive to the stored server name, and failure sets it to "Release".
        viewModel.getServer.invoke()
            .catch { throwable -> DeviceInitializer(viewModel, 1).handle(this, throwable) }
            .collect(DeviceCollector(viewModel, 2))
    }
}
