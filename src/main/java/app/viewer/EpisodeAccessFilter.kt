/*
 * Checks each upstream value against one access rule picked by mode and forwards it to downstream
 * only when the rule passes; a failing value throws a typed exception, so the flow stops before
 * downstream sees it. Mode 0 takes a comic-episodes result and gates it on rating and adult
 * content. Every other mode takes an Episode and rejects it when it is purchased, opened to the
 * public, or past its expiry. View model state and the clock are read anew at each emit.
 */
package app.viewer

import app.episode.state.AlreadyPurchasedWff
import app.episode.state.OpenedForMember
import app.episode.state.OpenedForPublic
import app.viewer.ComicEpisodesResult as EpisodeListItem
import app.ui.dialog.ComicDetailError
import app.ui.dialog.LorvarixComicError
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

class EpisodeAccessFilter(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: ComicViewerViewModel,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val item = value as EpisodeListItem
                if (item.response.comic.rating == "99") {
                    throw LorvarixComicError(ComicDetailError.DETAILS_FORBIDDEN_BY_RATING_99)
                }
                // Runs only after the rating check passes, with the comic's adult flag, the client
                // token flag, the user's adult flag and whether the locale is Japan.
                HttpError.checkAdultResource(
                    item.response.comic.isAdult,
                    viewModel.userViewModel.authToken.isClient,
                    viewModel.userViewModel.isAdult(),
                    viewModel.locale.localeType == LorvarixLocaleType.JAPAN
                )
                downstream.emit(item)
            }
            1 -> {
                val episode = value as Episode
                val preferences = viewModel.comicPreferences
                // A null preferences object or a null purchased list skips the check; ids are
                // matched as strings.
                if (preferences != null && preferences.purchased?.contains(episode.id.toString()) == true) {
                    throw AlreadyPurchasedWff(episode.name)
                }
                downstream.emit(episode)
            }
            2 -> {
                val episode = value as Episode
                // Opens to the public once two hours before the scheduled open time have been reached.
                val opened = if (episode.freedAt != 0L && episode.openedAt != 0L) {
                    viewModel.isSpecialDisplay(episode) ||
                        (if (episode.openedAt != 0L) episode.openedAt - 7_200_000L else 0L) <= System.currentTimeMillis()
                } else false
                if (opened) {
                    throw OpenedForPublic(episode.name)
                }
                downstream.emit(episode)
            }
            else -> {
                val episode = value as Episode
                val expiryTime = viewModel.getExpiryTime(episode)
                // An expiry of 0 never throws; any other value rejects the episode once the
                // current time reaches it.
                if (expiryTime != 0L && expiryTime <= System.currentTimeMillis()) {
                    throw OpenedForMember(episode.name)
                }
                downstream.emit(episode)
            }
        }
    }
}
