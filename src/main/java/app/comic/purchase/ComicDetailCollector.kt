/*
 * Acts as a flow collector whose behavior is chosen by `type`. Type 0 checks the comic's state
 * before forwarding an episode, and type 1 checks rating and adult access before forwarding a view
 * extra. Any other value clears a subscriptions search job and posts a notification state.
 * `receiver` and `argument` are cast differently for each type, so each construction must pair the
 * type with matching objects, or `emit` fails with a ClassCastException.
 */
package app.comic.purchase

import app.comic.viewer.ComicViewModelImpl
import app.episode.state.ComicExpiredWff
import app.episode.state.ComicIsNotForSale
import app.series3.SubscriptionsViewModel
import app.ui.dialog.ComicDetailError
import app.ui.dialog.LorvarixComicError
import com.lorvarix.api.comics.model.ComicRating
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

/**
 * `receiver` is the downstream collector for types 0 and 1 and a SubscriptionsViewModel otherwise.
 * `argument` is a ComicAndEpisodesResponse, a ComicViewModelImpl or a String, matching the same
 * split.
 */
class ComicDetailCollector(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val flag: Boolean,
    @JvmField val type: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val downstream = receiver as FlowCollector<Any?>
                val episode = value as Episode
                val response = argument as ComicAndEpisodesResponse
                val properties = response.comic.properties
                // Expiry is checked before sale state, so a comic that is both expired and not for
                // sale throws ComicExpiredWff. Null properties pass both checks.
                if (properties != null && properties.expired) {
                    throw ComicExpiredWff(3, flag)
                }
                val properties1 = response.comic.properties
                if (properties1 != null && properties1.notForSale) {
                    throw ComicIsNotForSale(3, flag)
                }
                // Reached only when neither comic check threw.
                downstream.emit(episode)
            }
            1 -> {
                val downstream = receiver as FlowCollector<Any?>
                val extra = value as ComicViewExtra
                val comic = extra.comic
                val episode = extra.episode
                when (comic.rating) {
                    // A RATING_99 comic is rejected before any user or locale lookup, whatever the
                    // value of `flag`.
                    ComicRating.RATING_99 -> throw LorvarixComicError(ComicDetailError.DETAILS_FORBIDDEN_BY_RATING_99)
                    else -> {
                        val adult = comic.isAdult
                        val viewModel = argument as ComicViewModelImpl
                        val adultUser = viewModel.userViewModel.isAdult()
                        val loggedIn = viewModel.userViewModel.authToken.isUser
                        // True only when the locale is Japan, the episode is open to the public at
                        // the current time, and `flag` is false. With `flag` true it is false in
                        // every locale.
                        val openedInJapan = LorvarixLocaleType.JAPAN == viewModel.locale.localeType &&
                            episode.isOpenedForPublic(System.currentTimeMillis()) && !flag
                        // Receives the negation of `isUser` alongside the adult flags. The extra
                        // is emitted only if this call returns normally.
                        HttpError.checkAdultResource(adult, !loggedIn, adultUser, openedInJapan)
                        downstream.emit(extra)
                    }
                }
            }
            else -> {
                val viewModel = receiver as SubscriptionsViewModel
                // The search job is cleared before the notification state is posted.
                viewModel.searchJob = null
                // Posts the argument cast to String, then `flag`, then a constant true.
                viewModel.notificationEnabled.postValue(Triple(argument as String, flag, true))
            }
        }
    }
}
