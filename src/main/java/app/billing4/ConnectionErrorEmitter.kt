/*
 * Starts the trigger flow. It passes the auth token's isClient flag to HttpError.checkGuest and
 * then emits a single true.
 */
package app.billing4

import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

class ConnectionErrorEmitter(private val viewModel: CoinProductViewModel) {

    suspend fun emit(collector: FlowCollector<Boolean>) {
        val isGuest = viewModel.scope.getAuthToken().isClient
        HttpError.checkGuest(isGuest)
        collector.emit(true)
    }
}
