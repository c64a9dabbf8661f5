/*
 * Loads one episode's pages from a comic response that is already loaded. The episode is found
 * with comicId, then passed through stages in order: a free-timer lookup, access and reward
 * checks, and finally the purchase collector. Each stage wraps the one before in ComicResponseFlow
 * with a rising integer argument, from 1 to 3.
 */
package app.viewer

import app.error2.MappedFlow
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class ComicPagesCoroutine(
    private val response: ComicAndEpisodesResponse,
    private val comicId: String,
    private val repository: ComicViewerViewModel,
    private val contentId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val startedFlow = flow(FindEpisodeContinuation(response, comicId))
            .onStart(LoadStartSuspendLambda(repository, null) as suspend FlowCollector<Episode>.() -> Unit)
        val episodesFlow = kotlin.jvm.internal.b0_2.flatMapLatest<Any?, Any?>(
            EpisodeFreeTimerLambda(repository, response, null),
            MappedFlow(ComicResponseCollector(ComicResponseFlow(startedFlow, repository, 1), response, 0), 6)
        )
        // This stage runs only on what the free-timer stage emits, so the access check never sees
        // an episode that the earlier stages did not forward.
        val pagesFlow = kotlin.jvm.internal.b0_2.flatMapLatest<Any?, Any?>(
            EpisodeAccessLambda(repository, response, null),
            EpisodeRewardFlow(ComicResponseFlow(episodesFlow, repository, 2), response, repository, 1)
        )
        ComicResponseCollector(ComicResponseFlow(pagesFlow, repository, 3), response, 1)
            .catch(ErrorHandlerAction(repository, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(EpisodePurchaseCollector2(repository, response, contentId))
    }
}
