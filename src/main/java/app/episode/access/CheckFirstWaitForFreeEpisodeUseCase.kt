package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fails with DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF when the episode is the comic's
 * first wait-for-free episode and that timer can be activated.
 */
class CheckFirstWaitForFreeEpisodeUseCase {
    operator fun invoke(comic: Comic, episode: BaseEpisode<*>): Flow<Any?> =
        flow { wffFirstFreeCheck(comic, episode) }
}
