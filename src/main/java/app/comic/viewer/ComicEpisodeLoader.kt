/*
 * Suspend function that, for each Comic it receives, returns the checkFreeEpisode flow for the
 * fixed episode, stamped with the current wall-clock time in milliseconds.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.Flow

class ComicEpisodeLoader(
    private val repository: ComicViewModelImpl,
    private val episode: BaseEpisode<*>
) : suspend (Comic) -> Flow<*> {

    override suspend fun invoke(result: Comic): Flow<*> {
        return repository.checkFreeEpisode(System.currentTimeMillis(), result, episode)
    }
}
