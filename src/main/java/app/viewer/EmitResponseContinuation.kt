/*
 * Emits the captured ComicAndEpisodesResponse once into the given collector, passing the same
 * object it was constructed with.
 */
package app.viewer

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlinx.coroutines.flow.FlowCollector

class EmitResponseContinuation(
    private val response: ComicAndEpisodesResponse
) : suspend (FlowCollector<ComicAndEpisodesResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ComicAndEpisodesResponse>) {
        collector.emit(response)
    }
}
