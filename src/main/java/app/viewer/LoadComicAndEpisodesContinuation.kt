package app.viewer

import app.error2.mapResponseData
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ComicViewerViewModel.loadComicAndEpisodes(response: ComicAndEpisodesResponse, comicId: String) {
    // onStart runs before the first emission. onCompletion runs once the flow ends, with the
    // failure cause or null. The collector only receives values after mapResponseData and
    // eventData.
    flow { emitComicAndEpisodes(this, response) }
            .onStart { onLoadStarted() }
            .mapResponseData()
            .map { eventData(it, response) }
            .onCompletion { onLoadCompleted(it) }
            .collect(EpisodePurchaseCollector(this, response, comicId))
}
