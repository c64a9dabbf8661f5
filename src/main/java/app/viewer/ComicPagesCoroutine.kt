package app.viewer

import app.comic2.MappedFlow
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class ComicPagesCoroutine(
    private val response: ComicAndEpisodesResponse,
    private val comicId: String,
    private val repository: ComicViewerViewModel,
    private val contentId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The start action runs before the emitter produces its first episode.
        val startedFlow = flow(EpisodeEmitter(response, comicId))
            .onStart(ComicPagesStartAction(repository))
        // The stages run in order: the emitted episode, then episode loading, then page loading,
        // each feeding the next.
        val episodesFlow = kotlin.jvm.internal.b0_2.c0(
            EpisodeLoadAction(repository, response),
            MappedFlow(ResponseMappedFlow(ViewerFlow(startedFlow, repository, 1), response, 0), 6)
        )
        val pagesFlow = kotlin.jvm.internal.b0_2.c0(
            EpisodePagesLoadAction(repository, response),
            AccessCheckedFlow(ViewerFlow(episodesFlow, repository, 2), response, repository, 1)
        )
        ResponseMappedFlow(ViewerFlow(pagesFlow, repository, 3), response, 1)
            .catch(ComicPagesErrorAction(repository))
            .collect(ComicViewerViewModelCollector(repository, response, contentId))
    }
}
