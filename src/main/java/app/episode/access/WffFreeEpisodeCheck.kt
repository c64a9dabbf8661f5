/*
 * Emits the comic and episode as a pair unless the episode's id is in the free set while the comic
 * has an activatable free timer. In that case it throws the need-active-WFF error kind.
 */
package app.episode.access

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.FlowCollector
import app.ui.dialog.EpisodeAccessError
import app.ui.dialog.LorvarixEpisodeError

suspend fun FlowCollector<Any?>.wffFreeEpisodeCheck(comic: Comic, episode: BaseEpisode<*>, freeEpisodeIds: Set<String>) {
    // All three conditions must hold together to fail, so an empty free set or a null timer always
    // lets the pair through.
    require(!(
            comic.comicFreeTimer != null
                    && comic.isWffFirstFreeEpisodeActivatable
                    && episode.id in freeEpisodeIds
            )
    ) {
        throw LorvarixEpisodeError(EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF, comic, episode)
    }
    emit(Pair(comic, episode))
}
