package app.explore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.lorvarix.library.core.coroutines.CoroutineState

class ErrorStateEmitter(
    private val owner: ExploreDetailViewModelImpl,
    private val error: Throwable,
    private val callback: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches it in; the continuation is the coroutine's own. */
    constructor(owner: ExploreDetailViewModelImpl, error: Throwable, callback: (() -> Unit)?, continuation: Continuation<*>?) :
        this(owner, error, callback)

    override suspend fun invoke(scope: CoroutineScope) = emit()

    suspend fun emit() {
        // The callback travels with the error for observers to invoke.
        owner.comicsFlow.emit(CoroutineState.Error(error, callback))
    }
}
