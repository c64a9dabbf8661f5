package app.explore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResetEmitter(
    private val owner: ExploreDetailViewModelImpl
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches it in; the continuation is the coroutine's own. */
    constructor(owner: ExploreDetailViewModelImpl, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = emit()

    suspend fun emit() {
        // Unit is a bare signal; collectors receive no payload.
        owner.tagFlow.emit(Unit)
    }
}
