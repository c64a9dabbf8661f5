/*
 * Runs the episode-list pipeline for a comic whose response is already loaded. A cold flow emits
 * the view model's filtered episode list, and LoadingStartLambda runs before it. Each value passes
 * ErrorCheckingCollector in list mode; failures go to LoadingErrorLambda and surviving lists go to
 * PurchaseDialogCollector. As a suspend function of CoroutineScope, it can be launched directly.
 */
package app.comic.purchase

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

class ComicDataLoader(
    private val viewModel: app.comic.purchase.ComicEpisodesViewModel,
    private val response: ComicAndEpisodesResponse,
    private val comicId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope; all work happens in load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        // This flow is cold: EpisodeListEmitter runs only when the outer flow collects, and it
        // emits one list, so the take(3) below never truncates it.
        val episodesFlow = flow<List<Episode>> {
            EpisodeListEmitter(viewModel, response).emitEpisodes(this)
        }
            .onStart(LoadingStartLambda(viewModel, null) as suspend FlowCollector<List<Episode>>.() -> Unit)
        // The check runs inside this inner flow, so its failures and upstream failures reach the
        // catch handler below; exceptions thrown by the dialog collector do not.
        val limitedFlow = episodesFlow.take(3)
        flow<List<Episode>> {
            limitedFlow.collect(ErrorCheckingCollector(this, response, viewModel, 0))
        }
            .catch(LoadingErrorLambda(viewModel, null) as suspend FlowCollector<List<Episode>>.(Throwable) -> Unit)
            .collect(
                PurchaseDialogCollector(viewModel, response, comicId) as FlowCollector<List<Episode>>
            )
    }
}
