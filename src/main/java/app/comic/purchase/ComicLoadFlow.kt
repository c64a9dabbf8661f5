package app.comic.purchase

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class ComicLoadFlow(
    @JvmField val response: ComicAndEpisodesResponse,
    @JvmField val episodeIdOrSlug: String,
    @JvmField val viewModel: ComicEpisodesViewModel,
    @JvmField val adultOnlyOption: Boolean,
    @JvmField val caller: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each stage wraps the one before, so values pass in this order: lookup, start, mapping, comic
     * checks, episode checks, the adult check of the episode.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val response = this.response
        val lookup = flow<Episode> { EpisodeLookupFlow(response, episodeIdOrSlug).collect(this) }
        val viewModel = this.viewModel
        val started = lookup.onStart(PurchaseStartLambda(viewModel, null) as suspend FlowCollector<Episode>.() -> Unit)
        val mapped = app.comic2.MappedFlow(2, started, viewModel)
        val adultOnlyOption = this.adultOnlyOption
        // Comic checks wrap the mapped flow and episode checks wrap them, so a comic-level failure
        // is raised before any episode check runs.
        val comicChecked = MappedFlow(mapped, response, adultOnlyOption, 0)
        val episodeChecked = FilteredFlow(comicChecked, adultOnlyOption)
        val episodes = PurchaseFlowCollector(episodeChecked, response, viewModel, 1) as Flow<Any?>
        // The error handler is applied after every stage is built, and results reach
        // EpisodeCollector with the caller string.
        episodes.catch(PurchaseErrorLambda(viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(EpisodeCollector(viewModel, response, caller) as FlowCollector<Any?>)
    }
}
