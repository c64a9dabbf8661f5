package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

class ComicEpisodeCollector(private val viewModel: ComicViewModel2) : suspend (fn.i_2<*, *>) -> iq.g_2<Any?> {
    override suspend fun invoke(result: fn.i_2<*, *>): iq.g_2<Any?> {
        // The pair must hold a Comic in c and a BaseEpisode in d, or these casts fail.
        val comic = result.c as Comic
        val episode = result.d as BaseEpisode
        val eea = viewModel.checkNotForSaleEpisode
        return eea.invoke(comic, episode)
    }
}
