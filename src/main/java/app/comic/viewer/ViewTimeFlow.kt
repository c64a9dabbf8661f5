package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

class ViewTimeFlow(private val viewModel: ComicViewModel2) : suspend (fn.i_2<*, *>) -> iq.g_2<Any?> {
    override suspend fun invoke(result: fn.i_2<*, *>): iq.g_2<Any?> {
        val comic = result.c as Comic
        val episode = result.d as BaseEpisode
        val vep = viewModel.viewEpisodeUpdater
        // Time is read on each call, so the updater gets the moment of invocation in milliseconds.
        val currentMillis = System.currentTimeMillis()

        return vep.invoke(comic, episode, currentMillis)
    }
}
