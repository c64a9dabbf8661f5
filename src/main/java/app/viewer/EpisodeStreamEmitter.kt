package app.viewer

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.flow.FlowCollector

class EpisodeStreamEmitter(
    private val episode: Episode
) {
    /**
     * Emits the given episode once and completes after downstream returns.
     */
    suspend fun invoke(collector: FlowCollector<Episode>) {
        collector.emit(episode)
    }
}
