/*
 * Follows the same path as ReadTimeFlow. It casts the pair to a Comic and a BaseEpisode and
 * returns checkPublicWaitForFreeEpisode's flow for them, using the clock read once per call.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import app.episode.access.invoke

class ViewTimeFlow(private val viewModel: ComicViewModelImpl) : suspend (Pair<*, *>) -> kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun invoke(result: Pair<*, *>): kotlinx.coroutines.flow.Flow<Any?> {
        val comic = result.first as Comic
        val episode = result.second as BaseEpisode<*>
        val vep = viewModel.checkPublicWaitForFreeEpisode
        val currentMillis = System.currentTimeMillis()

        return vep.invoke(comic, episode, currentMillis)
    }
}
