/*
 * Emits the response given at construction to the collector it is invoked with. Every invocation
 * emits that same response object once.
 */
package app.comic.purchase

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import kotlinx.coroutines.flow.FlowCollector

class ResponseForwarder(
    @JvmField val response: ComicAndEpisodesResponse
) : suspend (FlowCollector<ComicAndEpisodesResponse?>) -> Unit {
    override suspend fun invoke(dest: FlowCollector<ComicAndEpisodesResponse?>) {
        dest.emit(response)
    }
}
