package app.billing4

import com.lorvarix.library.core.coroutines.CoroutineState

class LoadingStateSetter(private val viewModel: CoinProductViewModel) {

    suspend fun set() {
        // This runs from onStart, upstream of flowOn(IO), so Start is posted to the main thread.
        viewModel.mutableEvent.postValue(CoroutineState.Start)
    }
}
