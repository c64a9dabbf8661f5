/*
 * Decides whether an episode needs an active wait-for-free timer before it can be shown. For a
 * comic with a free timer, CLOSE and OPEN episode timer types are each checked against nowMillis
 * and can throw the NEED_ACTIVE_WFF error; every other case emits the comic and episode unchanged.
 */
package app.episode.access

import app.ui.dialog.EpisodeAccessError
import app.ui.dialog.LorvarixEpisodeError
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.FlowCollector

class WffTimerAccessFlow(
    private val nowMillis: Long,
    private val comic: Comic,
    private val episode: BaseEpisode<*>
) {

    suspend fun FlowCollector<Pair<Comic, BaseEpisode<*>>>.collect() {
        if (comic.comicFreeTimer != null && UserFreeTimerType.CLOSE == episode.wffType) {
            // An expiry of -1 always needs activation; for example, an expiry of 5000 with
            // nowMillis 4000 throws, and 3000 emits.
            val needToActivateTimer = (episode.wffExpiredAt == -1L || episode.wffExpiredAt > nowMillis)
            if (needToActivateTimer) {
                throw LorvarixEpisodeError(EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF, comic, episode)
            }
            emit(Pair(comic, episode))
        } else if (comic.comicFreeTimer != null && UserFreeTimerType.OPEN == episode.wffType) {
            // Uses the local expiry: wffLocalExpiredAt 3000 with nowMillis 4000 throws, while
            // equal values emit because the test is strict.
            val needToActivateTimer = episode.wffLocalExpiredAt < nowMillis
            if (needToActivateTimer) {
                throw LorvarixEpisodeError(EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF, comic, episode)
            }
            emit(Pair(comic, episode))
        } else {
            // No timer or another timer type: pass through
            emit(Pair(comic, episode))
        }
    }
}
