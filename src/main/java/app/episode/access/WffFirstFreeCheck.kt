/*
 * Emits the comic and episode as a pair unless the episode is the comic's WFF first free episode
 * while its free timer exists and is activatable. In that case it throws the need-active-WFF error
 * kind.
 */
package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.FlowCollector
import app.ui.dialog.EpisodeAccessError
import app.ui.dialog.LorvarixEpisodeError

suspend fun FlowCollector<Any?>.wffFirstFreeCheck(comic: Comic, episode: BaseEpisode<*>) {
    // All three conditions must hold together to fail; a comic with no free timer, or an
    // inactivatable one, always passes.
    require(!(
            comic.comicFreeTimer != null
                    && comic.isWffFirstFreeEpisodeActivatable
                    && comic.wffFirstFreeEpisodeId == episode.id
            )
    ) {
        throw LorvarixEpisodeError(EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF, comic, episode)
    }
    emit(Pair(comic, episode))
}
