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
        // Success and failure both set serverLive to "Release", and emitted values are ignored.
        viewModel.getServer.invoke()
            .catch { throwable -> DeviceInitializer(viewModel, 1).handle(this, throwable) }
            .collect(DeviceCollector(viewModel, 2))
    }
}
