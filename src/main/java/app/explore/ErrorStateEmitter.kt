package app.explore

import com.lorvarix.library.core.coroutines.CoroutineState

class ErrorStateEmitter(
    private val owner: ExploreDetailViewModelImpl,
    private val error: Throwable,
    private val callback: () -> Unit
) {
    suspend fun emit() {
        // The callback travels with the error for observers to invoke.
        owner.comicsFlow.emit(CoroutineState.Error(error, callback))
    }
}
