/*
 * Emits the view model's filtered episode list for the held response as a single value;
 * ComicDataLoader calls it from inside its source flow.
 */
package app.comic.purchase

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.flow.FlowCollector

class EpisodeListEmitter(
    private val viewModel: app.comic.purchase.ComicEpisodesViewModel,
    private val response: ComicAndEpisodesResponse
) {
    suspend fun emitEpisodes(collector: FlowCollector<List<Episode>>) {
        collector.emit(viewModel.filterEpisodes(response))
    }
}
