package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Fails with DETAILS_FORBIDDEN for an episode not for sale; otherwise emits the comic and episode. */
class CheckNotForSaleEpisodeUseCase {
    operator fun invoke(comic: Comic, episode: BaseEpisode<*>): Flow<Pair<Comic, BaseEpisode<*>>> =
        flow { with(EpisodeForbiddenFlow(comic, episode)) { collect() } }
}
