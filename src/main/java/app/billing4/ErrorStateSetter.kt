package app.billing4

import com.lorvarix.library.core.coroutines.CoroutineState

class ErrorStateSetter(private val viewModel: CoinProductViewModel) {

    suspend fun set(error: Throwable) {
        // This runs from catch, upstream of flowOn(IO), so the error state is posted to the main
        // thread; collection ends with it.
        viewModel.mutableEvent.postValue(CoroutineState.Error(error, null))
    }
}
