package app.billing4

import com.lorvarix.library.core.coroutines.CoroutineState

class ErrorStateSetter(private val viewModel: CoinProductViewModel) {

    suspend fun set(error: Throwable) {
        // This runs from catch, so collection ends once this error state is set.
        viewModel.mutableEvent.value = CoroutineState.Error(error, kind3.getIgnored())
    }
}
