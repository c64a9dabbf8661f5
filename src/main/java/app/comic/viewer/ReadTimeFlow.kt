package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

class ReadTimeFlow(private val viewModel: ComicViewModel2) : suspend (fn.i_2<*, *>) -> iq.g_2<Any?> {
    override suspend fun invoke(result: fn.i_2<*, *>): iq.g_2<Any?> {
        val comic = result.c as Comic
        val episode = result.d as BaseEpisode
        val eea = viewModel.checkPublicWaitForFreeEpisode
        // Wall-clock milliseconds are read per call, so the check uses the time of invocation.
        val result2 = eea.invoke(comic, episode, System.currentTimeMillis())

        return result2
    }
}
