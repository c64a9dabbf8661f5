package app.comic.purchase

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class ComicDataLoader(
    private val viewModel: app.comic.purchase.ComicEpisodesViewModel,
    private val response: ComicAndEpisodesResponse,
    private val comicId: String
) {
    suspend fun load() {
        val episodesFlow = flow<List<Episode>> {
            EpisodeListEmitter(viewModel, response).emitEpisodes(this)
        }
            .onStart { EpisodeLoadStartHandler(viewModel)(this) }
        // The check runs inside this inner flow, so its failures and upstream failures reach the
        // catch handler below; exceptions thrown by EpisodeListCollector do not.
        val limitedFlow = p2.c_2(episodesFlow, 3)
        flow<List<Episode>> {
            limitedFlow.collect(ErrorCheckingCollector(this, response, viewModel, 0))
        }
            .catch { EpisodeLoadErrorHandler(viewModel)(this, it) }
            .collect(
                EpisodeListCollector(viewModel, response, comicId)
            )
    }
}
