package app.comic.purchase

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope

class ComicLoadFlow(
    @JvmField val response: ComicAndEpisodesResponse,
    @JvmField val episodeIdOrSlug: String,
    @JvmField val viewModel: ComicViewModel,
    @JvmField val adultOnlyOption: Boolean,
    @JvmField val caller: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each stage wraps the one before, so values pass in this order: lookup, start, mapping, comic
     * checks, episode checks, episode mapping.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = this.response
        val lookup = iq.i_2(EpisodeLookup(response, episodeIdOrSlug))
        val viewModel = this.viewModel
        val started = iq.v_2(EpisodeLoadStart(viewModel), lookup)
        val mapped = MappedFlow(2, started, viewModel)
        val adultOnlyOption = this.adultOnlyOption
        // Comic checks wrap the mapped flow and episode checks wrap them, so a comic-level failure
        // is raised before any episode check runs.
        val comicChecked = ResponseCheckedFlow(mapped, response, adultOnlyOption, 0)
        val episodeChecked = EpisodeCheckedFlow(comicChecked, adultOnlyOption)
        val episodes = EpisodeMappedFlow(episodeChecked, response, viewModel, 1)
        // EpisodeErrorHandler is applied after every stage is built, and results reach
        // EpisodeResultCollector with the caller string.
        iq.x_2(episodes, EpisodeErrorHandler(viewModel))
            .collect(EpisodeResultCollector(viewModel, response, caller))
    }
}
