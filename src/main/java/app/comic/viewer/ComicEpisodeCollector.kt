package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode

class ComicEpisodeCollector(private val viewModel: ComicViewModelImpl) : suspend (Pair<*, *>) -> kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun invoke(result: Pair<*, *>): kotlinx.coroutines.flow.Flow<Any?> {
        // The pair must hold a Comic first and a BaseEpisode second, or these casts fail.
        val comic = result.first as Comic
        val episode = result.second as BaseEpisode<*>
        val eea = viewModel.checkNotForSaleEpisode
        return eea.invoke(comic, episode)
    }
}
