/*
 * Turns a pair holding a Comic and then a BaseEpisode into the public wait-for-free check flow,
 * stamped with the current system time. A pair of other types fails the casts.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import app.episode.access.invoke

class ReadTimeFlow(private val viewModel: ComicViewModelImpl) : suspend (Pair<*, *>) -> kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun invoke(result: Pair<*, *>): kotlinx.coroutines.flow.Flow<Any?> {
        val comic = result.first as Comic
        val episode = result.second as BaseEpisode<*>
        val eea = viewModel.checkPublicWaitForFreeEpisode
        val result2 = eea.invoke(comic, episode, System.currentTimeMillis())

        return result2
    }
}
