package app.state2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/** changeServer: stores the chosen server; a failure is dropped. */
class SettingsFetcher(
    private val viewModel: SettingsViewModel,
    private val query: String,
    private val callback: (Any) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fetch(scope)

    suspend fun fetch(scope: CoroutineScope) {
        // Collects with kind 0, so serverLive and the callback get the stored server name.
        viewModel.setServer.setServer(query)
            .catch { }
            .collect(SettingsCollector(viewModel, callback, 0))
    }
}
