/*
 * Behaves the same as EmitEpisodeContinuation: it emits the one captured Episode into the given
 * collector and finishes.
 */
package app.viewer

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.flow.FlowCollector

class EmitEpisodeResultContinuation(
    private val episode: Episode
) : suspend (FlowCollector<Episode>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Episode>) {
        collector.emit(episode)
    }
}
