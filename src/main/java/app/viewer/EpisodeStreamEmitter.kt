/*
 * Flow block that emits the one episode it holds into whatever collector invokes it.
 */
package app.viewer

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.flow.FlowCollector

class EpisodeStreamEmitter(
    private val episode: Episode
) : suspend (FlowCollector<Episode>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Episode>) {
        collector.emit(episode)
    }
}
