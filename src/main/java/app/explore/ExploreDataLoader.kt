/*
 * When launched as a coroutine body, it collects the owner's preference flow, passing each value
 * to RecentStateCollector and any upstream error to ExploreDetailErrorHandler.
 */
package app.explore

import app.library.RecentStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class ExploreDataLoader(
    private val owner: ExploreDetailViewModelImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        owner.getPreference()
            .catch { ExploreDetailErrorHandler(owner, null).invoke(this, it, null) }
            .collect { RecentStateCollector(owner, 6).emit(it as Any) }
    }
}
