package app.explore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.catch

internal class ExploreMenuLoader(
    private val owner: ExploreSortViewModelImpl
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches it in; the continuation is the coroutine's own. */
    constructor(owner: ExploreSortViewModelImpl, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Read failures go to ExploreSortErrorHandler; each emitted preference is handled by sink
        // 0.
        owner.getPreference().catch { ExploreSortErrorHandler(owner, null).invoke(this, it, null) }
            .collect(ExploreSortPreferenceSink(owner, 0))
    }
}
