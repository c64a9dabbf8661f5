/*
 * Takes a pair of Comic and episode and returns checkWaitForFreeEpisode.create for them with the
 * current time in milliseconds; a pair holding other types throws on the casts.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

class ViewTimestampLoader(
    private val repository: ComicViewModelImpl
) : suspend (Pair<*, *>) -> Any? {
    override suspend fun invoke(pair: Pair<*, *>): Any? {
        val comic = pair.first as Comic
        val episode = pair.second as BaseEpisode<*>
        val timestamp = System.currentTimeMillis()
        return repository.checkWaitForFreeEpisode.create(timestamp, comic, episode)
    }
}
