package app.state2

import android.content.Context
import app.comic.viewer.ErrorHandlingLambda
import app.comic.viewer.BookmarkCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class DeviceAuthLoader(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val callback: (Any) -> Unit
) {

    suspend fun load(scope: CoroutineScope) {
        // Errors and emissions both reach the same callback, each handled as kind 3.
        viewModel.appSettings.observeDevice(context)
            .catch { throwable -> ErrorHandlingLambda(callback, null, 3).handleError(this, throwable) }
            .collect(BookmarkCollector(3, callback))
    }
}
