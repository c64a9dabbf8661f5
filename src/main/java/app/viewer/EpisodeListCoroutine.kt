/*
 * Emits, once per collection, the episode list that filterEpisodes returns for the given response.
 */
package app.viewer

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlinx.coroutines.flow.FlowCollector

class EpisodeListCoroutine(
    private val repository: ComicViewerViewModel,
    private val response: ComicAndEpisodesResponse
) : suspend (FlowCollector<List<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Any?>>) {
        val episodes = repository.filterEpisodes(response)
        // The list is emitted as returned, so an empty list reaches the collector as an empty
        // value rather than no value.
        collector.emit(episodes)
    }
}
