package app.explore

import kotlinx.coroutines.flow.catch

internal class ExploreMenuLoader(
    private val owner: ExploreSortViewModelImpl
) {
    suspend fun load() {
        // Read failures go to ExploreSortErrorHandler; each emitted preference is handled by sink
        // 0.
        owner.getPreference().catch { ExploreSortErrorHandler(owner, null).invoke(this, it, null) }
            .collect(ExploreSortPreferenceSink(owner, 0))
    }
}
