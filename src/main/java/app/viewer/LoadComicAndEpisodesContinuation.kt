package app.viewer

import app.error2.MappedFlow
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal suspend fun ComicViewerViewModel.loadComicAndEpisodes(response: ComicAndEpisodesResponse, comicId: String) {
    // onStart runs before the first emission. A failure posts its error state instead of a
    // model. The collector only receives a non-empty list that passed the episode checks.
    EpisodeRewardFlow(MappedFlow(flow(EpisodeListCoroutine(this, response))
            .onStart(StartStateAction(this, null) as suspend FlowCollector<List<Any?>>.() -> Unit)
            , 3)
            , response, this, 0)
            .catch(PostErrorContinuation(this, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(EpisodePurchaseCollector(this, response, comicId))
}

/**
 * The refresh that refreshComic starts in viewModelScope: the bulk purchase model of the loaded
 * comic's episodes.
 */
class LoadComicAndEpisodesContinuation(
    private val viewModel: ComicViewerViewModel,
    private val response: ComicAndEpisodesResponse,
    private val comicId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadComicAndEpisodes(response, comicId)
    }
}
