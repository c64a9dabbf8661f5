package app.billing4

import com.lorvarix.library.core.coroutines.CoroutineState

class LoadingStateSetter(private val viewModel: CoinProductViewModel) {

    suspend fun set() {
        // This runs from onStart, so Start is set before any loading begins.
        viewModel.mutableEvent.value = CoroutineState.Start
    }
}
