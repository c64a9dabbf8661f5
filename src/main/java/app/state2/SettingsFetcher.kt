package app.state2

import app.main2.CatchSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class SettingsFetcher(
    private val viewModel: SettingsViewModel,
    private val query: String,
    private val callback: (Any) -> Unit
) {

    suspend fun fetch(scope: CoroutineScope) {
        // Collects with kind 0, so whatever name is fetched, serverLive and the callback get
        // "Release".
        viewModel.serverSource.fetch(query)
            .catch { throwable -> CatchSuspendLambda(10, null).handleError(this, throwable) }
            .collect(SettingsCollector(viewModel, callback, 0))
    }
}
