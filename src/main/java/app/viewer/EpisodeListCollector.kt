/*
 * Turns each combined comic-and-episodes result into UI state on the view model, then opens an
 * episode. The incoming response, free timer, preferences and user timers are stored on the view
 * model first, and later steps read them back from there. Those values are mapped into three
 * models in order: the comic header for episodesLiveData, the detail panel for
 * purchaseStateLiveData, and one row per episode for episodeIdLiveData. The free timer is used to
 * find a range of episodes (episodesToShow), which sets the header's first and last episode names
 * and each row's isViewed flag. The purchase helper's navigation result goes into the header and
 * also picks which episode loadEpisode receives.
 */
package app.viewer

import app.actions.MultiActionLambda
import app.actions.UserAttributeLambda
import com.lorvarix.api.common.enums.RoleType
import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailComicUIModel
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailUIModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.core.comic.isPublisherOrLabel
import comic.purchase.ArtistRoleLocaleLabel
import comic.purchase.EpisodeExclusionFilter
import app.common.CommonUtils
import app.binding2.DateFormats
import app.episodelist.EpisodeListComicUIModel
import app.episodelist.EpisodeItem as EpisodeListEpisodeUIModel
import app.viewer.ComicEpisodesResult as EpisodeListSource
import app.episode.state.CloseState
import app.episode.state.EndedState
import app.episode.state.FirstEpisode
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import app.episode.state.LikeState
import app.episode.state.NextEpisode
import app.episode.state.OpenState
import app.episode.state.ResumeEpisode
import app.episode.state.RunningCloseOrEnded
import app.genre.GenreStatePredicates
import image.ImageScaleType
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own. Every emission rebuilds all three models from scratch and overwrites
 * the view model fields, so nothing carries over from an earlier emission.
 */
class EpisodeListCollector(
    private val viewModel: ComicViewerViewModel
) : FlowCollector<EpisodeListSource> {
    
    override suspend fun emit(value: EpisodeListSource) {
        // Set before any mapping runs, so the success state is already visible while the models
        // below are still being built.
        viewModel.comicLiveData.value = CoroutineState.Success
        
        val comicAndEpisodesResponse = value.response
        val comicFreeTimer = value.freeTimer
        val userFreeTimers = value.userFreeTimers
        
        // These must be assigned first because later steps read them through the view model rather
        // than from the locals, for example freeTimer, freeTimerData, comicPreferences and the
        // per-row timer lookup.
        viewModel.comicAndEpisodesResponse = comicAndEpisodesResponse
        viewModel.comicFreeTimer = comicFreeTimer
        viewModel.comicPreferences = value.preferences
        viewModel.userFreeTimers = userFreeTimers
        
        val comic = comicAndEpisodesResponse.comic
        // Copied into a list so that the index searches and slices below all work on one fixed
        // order.
        val episodes = comicAndEpisodesResponse.episodes.toList()
        val artists = comic.artists
        
        val comicPurchaseHelper = viewModel.imageUrlProvider
        
        // Maps each RoleType key to its enum constant. The label transform receives this map
        // together with the helper's locale.
        val artistRolesMap = RoleType.values().map { it.key to it }.toMap()
        val locale = comicPurchaseHelper.locale.locale
        
        // Artists that pass the predicate are labelled and joined with " / ". If no artist passes,
        // the result is an empty string.
        val artistRoles = artists
            .asSequence()
            .filter { GenreStatePredicates.hasPurchaseEpisode(it) }
            .joinToString(
                separator = " / ",
                transform = ArtistRoleLocaleLabel(artistRolesMap, locale)
            )
        
        val freeTimer = viewModel.comicFreeTimer
        
        // A missing timer gives empty lists, so defaultFreePurchaseEpisodeId is null both when
        // there is no timer and when it lists no required-purchase IDs.
        val freeEpisodeIds = freeTimer?.freeEpisodeIds ?: emptyList()
        val requirePurchaseEpisodeIds = freeTimer?.requirePurchaseEpisodeIds ?: emptyList()
        val defaultFreePurchaseEpisodeId = requirePurchaseEpisodeIds.firstOrNull()
        
        // Finds the positions in episodes of the first and last items of the filtered free
        // sequence. Each side stays -1 when there is no timer or no match. Example: episode IDs
        // 10, 11, 12, 13 with a filtered sequence yielding 11 and 12 gives (1, 2).
        val (freeStartIndex, freeEndIndex) = if (freeTimer != null) {
            val sortedEpisodes = episodes
                .asSequence()
                .filter(EpisodeExclusionFilter(freeEpisodeIds, 0) as (Episode) -> Boolean)
            
            // With a required-purchase ID, the takeWhile predicate cuts the sequence at the first
            // episode that fails it. Without one, the whole filtered sequence goes on to the final
            // filter.
            val freeEpisodes = (if (defaultFreePurchaseEpisodeId != null) {
                sortedEpisodes
                    .takeWhile(UserAttributeLambda(defaultFreePurchaseEpisodeId, 11) as (Episode) -> Boolean)
            } else {
                sortedEpisodes
            })
                .filter(MultiActionLambda(comicPurchaseHelper, 4) as (Episode) -> Boolean)
            
            var startIndex = -1
            var endIndex = -1
            
            // freeEpisodes is a lazy Sequence, so calling firstOrNull inside the loop runs the
            // whole filter chain again on every iteration. The loop stops at the first matching
            // position.
            for ((index, episode) in episodes.withIndex()) {
                if (freeEpisodes.firstOrNull()?.id == episode.id) {
                    startIndex = index
                    break
                }
            }
            
            // Scans backward so that endIndex is the last position whose ID matches. lastOrNull
            // walks the full sequence each time it is called.
            for (index in episodes.indices.reversed()) {
                if (freeEpisodes.lastOrNull()?.id == episodes[index].id) {
                    endIndex = index
                    break
                }
            }
            
            Pair(startIndex, endIndex)
        } else {
            Pair(-1, -1)
        }
        
        // Turns the indices into the shown range. A missing start means slicing from 0, a missing
        // end means slicing to the last episode, and both missing gives an empty list. Example:
        // (-1, 2) gives indices 0..2, and (1, -1) with four episodes gives 1..3.
        val episodesToShow = when {
            freeStartIndex == -1 && freeEndIndex != -1 -> episodes.slice(0..freeEndIndex)
            freeStartIndex != -1 && freeEndIndex == -1 -> episodes.slice(freeStartIndex until episodes.size)
            freeStartIndex != -1 && freeEndIndex != -1 -> episodes.slice(freeStartIndex..freeEndIndex)
            else -> emptyList()
        }
        
        val freeTimerData = viewModel.comicFreeTimer
        val userFreeTimersData = viewModel.userFreeTimers
        
        // Takes the first OPEN timer, if any. When it exists it decides episodeState ahead of
        // every other case.
        val openUserTimer = userFreeTimersData?.firstOrNull { it.type == UserFreeTimerType.OPEN }
        // After the negation on the next line, this flag is true when there are no user timers at
        // all, or when every timer is CLOSE with expiredAt other than -1. Example: a single CLOSE
        // timer with expiredAt 5000 makes any() false, so the flag becomes true.
        var isFreeClosedEpisodes = !userFreeTimersData.isNullOrEmpty() && userFreeTimersData.any { userFreeTimer ->
            userFreeTimer.type != UserFreeTimerType.CLOSE || userFreeTimer.expiredAt == -1L
        }
        isFreeClosedEpisodes = !isFreeClosedEpisodes
        // A CLOSE timer with expiredAt -1 is matched to an episode by comparing the timer's
        // episodeId string with the episode ID as a string.
        val closeUserTimer = userFreeTimersData?.firstOrNull { userFreeTimer ->
            userFreeTimer.type == UserFreeTimerType.CLOSE && userFreeTimer.expiredAt == -1L
        }
        val closeFreeTimer = closeUserTimer?.let { timer ->
            episodes.firstOrNull { it.id.toString() == timer.episodeId }
        }
        
        // Looked up only when the flag above is true. It matches the last entry of the comic
        // timer's freeEpisodeIds, and the result is null when nothing matches.
        val freeEpisode = if (isFreeClosedEpisodes) {
            episodes.firstOrNull { it.id.toString() == freeTimerData?.freeEpisodeIds?.lastOrNull() }
        } else null
        
        // The order of the branches sets priority: OPEN timer, then the closed-or-ended case, then
        // a CLOSE timer matched to an episode, otherwise EndedState. A missing display name
        // becomes an empty string.
        val episodeState = when {
            openUserTimer != null -> {
                OpenState(remainingExpire = openUserTimer.remainingExpire)
            }
            isFreeClosedEpisodes -> {
                RunningCloseOrEnded(freeEpisode?.display?.displayName ?: "")
            }
            closeFreeTimer != null -> {
                CloseState(
                    episodeName = closeFreeTimer.display?.displayName ?: ""
                )
            }
            else -> EndedState
        }
        
        // This result is stored in the header model and is checked again at the end to choose the
        // episode to load.
        val purchaseNavigation = comicPurchaseHelper.findPurchaseTarget(
            episodes,
            viewModel.comicPreferences
        )
        
        val comicText = comic.id.toString()
        val alias = comic.alias
        val title = comic.display?.title ?: ""
        val tallUrl = CommonUtils.buildTallUrl(
            viewModel,
            comic.id.toString(),
            comic.updatedAt
        )
        val copyright = comic.metadata?.copyright ?: ""
        val schedule = comic.display?.schedule ?: ""
        val genres = comicPurchaseHelper.joinGenreNames(value.genres, comic.genres)
        // Adds an "a" prefix to an adult comic's badge unless the badge already contains "a" in
        // any case. Example: "new" becomes "anew", while "Adult" stays as it is.
        val comicBadge = if (comic.isAdult && !comic.badge.contains("a", ignoreCase = true)) {
            "a" + comic.badge
        } else {
            comic.badge
        }
        val ratingLabel = comicPurchaseHelper.getRatingLabel(
            viewModel.locale.locale,
            comic.rating,
            comic.isAdult
        )
        // Three name lists come from the same artists: all of them, those whose role is not
        // publisher or label, and those whose role is publisher or label.
        val artistNames = artists.map { it.name }
        val nonPubLabelArtists = artists
            .filter {
                it.role.isNotPublisherOrLabel()
            }
            .map { it.name }
        
        val pubLabelArtists = artists
            .filter {
                it.role.isPublisherOrLabel()
            }
            .map { it.name }
        val comicTags = comic.properties?.tags ?: emptyList()
        // Availability depends only on whether a comic timer exists. Both expiry values default to
        // -1 when there is none.
        val isWaitForFreeAvailable = viewModel.comicFreeTimer != null
        val waitForFreeTimerExpiredAt = viewModel.comicFreeTimer?.openTimer ?: -1L
        val completeTimerExpiredAt = viewModel.comicFreeTimer?.endedAt ?: -1L
        // Uses the free range computed above, so both names are empty when episodesToShow is
        // empty.
        val episodeFirstName = episodesToShow.firstOrNull()?.display?.displayName ?: ""
        val episodeLastName = episodesToShow.lastOrNull()?.display?.displayName ?: ""
        val isSubscribed = viewModel.comicPreferences?.subscribed ?: false
        val isNotification = viewModel.comicPreferences?.notification ?: false
        val preferred = viewModel.comicPreferences?.preferred
        // Finds the LikeState whose value equals preferred. Null or unknown values fall back to
        // NONE.
        val likeState = LikeState.values().find { it.value == preferred } ?: LikeState.NONE
        // Both a null notice and an empty notice give an empty list, so the UI never gets an empty
        // entry.
        val notices = comic.display?.notice?.let { 
            if (it.isNotEmpty()) listOf(it) else emptyList()
        } ?: emptyList()
        val updatedAt = comic.updatedAt
        
        // Every argument is positional, so this order must match the constructor's parameter order
        // exactly.
        viewModel.episodesLiveData.value = EpisodeListComicUIModel(
            comicText,
            alias,
            title,
            tallUrl,
            copyright,
            schedule,
            genres,
            comicBadge,
            ratingLabel,
            artistNames,
            nonPubLabelArtists,
            pubLabelArtists,
            artistRoles,
            comicTags,
            isWaitForFreeAvailable,
            waitForFreeTimerExpiredAt,
            completeTimerExpiredAt,
            episodeFirstName,
            episodeLastName,
            episodeState,
            purchaseNavigation,
            isSubscribed,
            isNotification,
            likeState,
            notices,
            updatedAt
        )
        
        // Create comic detail UI model
        val id = comic.id.toString()
        val comicDetailAlias = comic.alias
        val fromEpub = comic.metadata?.fromEpub ?: false
        // Same ID and updatedAt as the tall URL above, but using the WIDE scale type for the
        // detail image.
        val imageUrl = viewModel.formatKey(
            comic.id.toString(),
            comic.updatedAt,
            ImageScaleType.WIDE
        )
        val synopsis = comic.display?.synopsis ?: ""
        // Exact string matches on the role. The first publisher and the first label artist are
        // used, and each falls back to an empty string when not found.
        val artistName = artists.find { it.role == "publisher" }?.name ?: ""
        val labelName = artists.find { it.role == "label" }?.name ?: ""
        val editorComment = comic.display?.editorComment ?: ""
        // A null related list becomes empty. Each related comic gets a tall URL and the same
        // three-way artist split as the header.
        val relatedComics = comic.related?.map { related ->
            EpisodeListDetailUIModel.RelatedComic(
                related.id,
                related.alias,
                related.title,
                CommonUtils.buildTallUrl(
                    viewModel,
                    related.id,
                    related.updatedAt
                ),
                related.artists.map { it.name },
                related.artists
                    .filter {
                        it.role.isNotPublisherOrLabel()
                    }
                    .map { it.name },
                related.artists
                    .filter {
                        it.role.isPublisherOrLabel()
                    }
                    .map { it.name },
                related.badge,
                related.genres.firstOrNull()?.name ?: "",
                related.updatedAt
            )
        } ?: emptyList()
        
        val detailUIModel = EpisodeListDetailComicUIModel(
            id,
            comicDetailAlias,
            fromEpub,
            imageUrl,
            synopsis,
            artistName,
            labelName,
            editorComment,
            comic.properties?.tags ?: emptyList(),
            relatedComics
        )
        viewModel.purchaseStateLiveData.value = detailUIModel
        
        // Built as sets for fast membership checks in the row loop. Preference IDs are compared as
        // strings, while shownEpisodeIds keeps the raw id type.
        val purchasedIds = viewModel.comicPreferences?.purchased?.toSet() ?: emptySet()
        val historyIds = viewModel.comicPreferences?.history?.toSet() ?: emptySet()
        val shownEpisodeIds = episodesToShow.map { it.id }.toSet()
        
        // One row for every episode, not only those in episodesToShow. The per-row timer is the
        // first user timer whose episodeId equals this episode's ID string.
        val episodeListEpisodeUIModels = episodes.map { episode ->
            val isSpecialDisplay = viewModel.isSpecialDisplay(episode)
            val episodeUserFreeTimer = viewModel.userFreeTimers
                ?.firstOrNull { it.episodeId == episode.id.toString() }
            val isPurchased = purchasedIds.contains(episode.id.toString())
            val expiryTime = viewModel.getExpiryTime(episode)
            // An expiry time of 0 means no expiry. Any other value counts as expired once it is at
            // or before the current time.
            val isExpired = expiryTime != 0L && expiryTime <= System.currentTimeMillis()
            // True only when the episode is not purchased, not expired, not shown specially, and
            // has no CLOSE timer. A missing timer counts as NONE.
            val isClose = !isPurchased && !isExpired && !isSpecialDisplay && UserFreeTimerType.CLOSE != (episodeUserFreeTimer?.type ?: UserFreeTimerType.NONE)
            
            // Branches on the row's timer type. Under NONE, the episode counts as free only if the
            // user has no timers at all and the episode is the last ID in the comic timer's free
            // list.
            val isFree = when (episodeUserFreeTimer?.type ?: UserFreeTimerType.NONE) {
                UserFreeTimerType.OPEN -> !isPurchased
                UserFreeTimerType.CLOSE -> !isPurchased && episodeUserFreeTimer?.expiredAt == -1L
                UserFreeTimerType.NONE -> {
                    viewModel.userFreeTimers.isNullOrEmpty() &&
                    (viewModel.comicFreeTimer?.freeEpisodeIds?.lastOrNull() ?: "") == episode.id.toString()
                }
            }
            
            EpisodeListEpisodeUIModel(
                episodeId = episode.id.toString(),
                episodeName = episode.name,
                episodeSeq = episode.seq,
                image = viewModel.getEpisodeImageUrl(
                    comic.id.toString(),
                    episode.id.toString(),
                    episode.updatedAt,
                    ImageScaleType.COVER
                ),
                episodeCoin = episode.coin,
                point = episode.point,
                episodeDisplayTitle = episode.display?.title ?: "",
                episodeDisplayName = episode.display?.displayName ?: "",
                episodeArtistComment = episode.display?.artistComment ?: "",
                episodeDisplayType = episode.display?.type ?: "g",
                episodeBadge = episode.badge ?: "",
                hasBgm = episode.properties?.hasBgm ?: false,
                hasSide = episode.properties?.hasSide ?: false,
                openedAt = episode.openedAt,
                freedAt = episode.freedAt,
                publishedAt = episode.publishedAt,
                updatedAt = episode.updatedAt,
                isViewed = shownEpisodeIds.contains(episode.id),
                isPurchased = historyIds.contains(episode.id.toString()),
                lastViewed = episode.id.toString() == viewModel.comicPreferences?.lastViewedEpisodeId,
                isOpenSale = episodeUserFreeTimer?.let {
                    // True for an OPEN timer, or for a CLOSE timer whose expiredAt and
                    // remainingExpire are both -1. Rows with no timer get false.
                    it.type == UserFreeTimerType.OPEN || (it.type == UserFreeTimerType.CLOSE && it.expiredAt == -1L && it.remainingExpire == -1L)
                } == true,
                date = when {
                    // The date comes from freedAt when an expiry exists, otherwise from
                    // publishedAt when it is non-zero, otherwise it is an empty string.
                    viewModel.getExpiryTime(episode) != 0L -> {
                        DateFormats.DATE_FORMAT.format(Date(episode.freedAt))
                    }
                    episode.publishedAt != 0L -> {
                        DateFormats.DATE_FORMAT.format(Date(episode.publishedAt))
                    }
                    else -> ""
                },
                isFree = isPurchased && (!isFree || episodeUserFreeTimer?.type != UserFreeTimerType.NONE),
                isLocked = !isPurchased && !isFree && isClose && expiryTime <= 0L,
                userFreeTimer = episodeUserFreeTimer,
                isPurchasable = !isPurchased && !isFree && isClose,
                expiredDays = if (expiryTime != 0L) {
                    // The remaining milliseconds are truncated to whole days and then increased by
                    // 1. Example: 36 hours left converts to 1 day and is shown as 2.
                    TimeUnit.DAYS.convert(
                        expiryTime - System.currentTimeMillis(),
                        TimeUnit.MILLISECONDS
                    ) + 1
                } else null,
                hasExpiredDay = !isPurchased && !isFree && isClose && expiryTime != 0L,
                isOpenedTimer = isFree
            )
        }
        // The whole row list is published at once after all rows are built.
        viewModel.episodeIdLiveData.value = episodeListEpisodeUIModels
        
        // Load viewer navigation logic
        when (purchaseNavigation) {
            is FirstEpisode -> {
                // FirstEpisode, NextEpisode and ResumeEpisode each load their episode by comic
                // alias and episode name. Any other navigation result loads nothing.
                viewModel.loadEpisode(comic.alias, purchaseNavigation.episode.name)
            }
            is NextEpisode -> {
                viewModel.loadEpisode(comic.alias, purchaseNavigation.episode.name)
            }
            is ResumeEpisode -> {
                viewModel.loadEpisode(comic.alias, purchaseNavigation.episode.name)
            }
        }
    }
}
