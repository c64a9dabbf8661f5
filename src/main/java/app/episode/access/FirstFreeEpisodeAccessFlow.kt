package app.episode.access

import app.ui.dialog.EpisodeAccessError
import app.ui.dialog.LorvarixEpisodeError
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FirstFreeEpisodeAccessFlow(
    private val comic: Comic,
    private val episode: BaseEpisode<*>,
    private val nowMillis: Long,
    private val viewModel: UserHolder
) {

    suspend fun FlowCollector<Pair<Comic, BaseEpisode<*>>>.collect() {
        // All five conditions must hold: a free timer exists, first-free activation is allowed,
        // this is that episode, it is public now, and the user is logged in.
        val isFirstFreeGuard = comic.comicFreeTimer != null && comic.isWffFirstFreeEpisodeActivatable && comic.wffFirstFreeEpisodeId == episode.id && episode.isOpenedForPublic(nowMillis) && viewModel.user.authToken.isUser
        if (isFirstFreeGuard) {
            throw LorvarixEpisodeError(EpisodeAccessError.DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF, comic, episode)
        }
        emit(Pair(comic, episode))
    }
}

/**
 * UserHolder serves as the check of a public first wait-for-free episode: it fails with
 * DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF while the signed-in user can still
 * activate that timer, and otherwise emits the comic and episode.
 */
operator fun UserHolder.invoke(comic: Comic, episode: BaseEpisode<*>, nowMillis: Long): Flow<Pair<Comic, BaseEpisode<*>>> =
    flow { with(FirstFreeEpisodeAccessFlow(comic, episode, nowMillis, this@invoke)) { collect() } }
