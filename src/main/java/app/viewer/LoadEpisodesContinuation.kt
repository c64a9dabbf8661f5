package app.viewer

import app.library.RecentStateCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

internal suspend fun ComicViewerViewModel.loadEpisodes(comicId: String) {
    // flowOn moves only the upstream flow to IO. onCompletion and RecentStateCollector run in the
    // caller's context.
    bulkPurchaseRewardScopes(comicId, false)
            .flowOn(Dispatchers.IO)
            .onCompletion { onEpisodesLoaded(it) }
            .collect(RecentStateCollector(this))
}
