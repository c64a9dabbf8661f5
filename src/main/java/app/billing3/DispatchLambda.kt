/*
 * Runs one of several behaviours for a shared two-argument callback, chosen by the integer kind,
 * after casting the stored target to the matching view model, fragment or collector. For paging
 * kinds, invoke passes offset and limit to loadPage, which builds a Flow from the target's use
 * case and session token. Other kinds track analytics and open screens, update a view model's
 * extra state, pack values into a Triple, or check that a flow emission stays in the collector's
 * coroutine. Target and kind are fixed at construction, so a target of the wrong type fails its
 * cast with a ClassCastException on the first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "UNCHECKED_CAST")

package app.billing3

import android.net.Uri
import app.screen.NotificationKey as AnalyticsCategory
import app.tracking.events.NotificationEvent as AnalyticsAction
import app.listitem.Notification2 as AnalyticsLabel
import analytics.AnalyticsEvents
import app.analytics2.AppHelpers
import app.binding3.startActivitySafely
import app.artist.ArtistViewModel
import app.books.BooksComicViewModel
import app.coin.viewmodel.CoinChargeViewModelImpl
import app.coin.viewmodel2.CoinUsageViewModelImpl
import app.callanor.CollectionListEpisodesFragment
import app.callanor.ShopListFilter
import app.comic.viewer.ComicViewModelImpl
import app.episode.Episode
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailUIModel as EpisodeListComic
import episodelist.EpisodeListDetailFragment
import episodelist.EpisodeListEpisodesFragment
import episodelist.EpisodeSortType
import app.main.PresentsViewModel
import app.viewer.scroll.BannerItem
import app.viewer.scroll.ScrollComicViewerFragment
import com.lorvarix.api.common.model.ComicFreeTimer
import app.episode.CollectionListComicUIModel
import com.lorvarix.api.common.model.event.EventResource
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailUIModel
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import com.lorvarix.comics.view.notifications.NotificationsFragment
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.ui.webview.WebBrowserActivity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

// Shared two-argument callback; [kind] selects what it does with [target].
@OptIn(InternalCoroutinesApi::class)
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the paged flow for kinds 1, 2, 3, 6 and 7, and sends every other kind to the
     * coin-usage branch, so kinds 5 and 8 from invoke end up there. Offset and limit go through
     * unchanged: offset 40 and limit 20 reach the use case as 40 and 20.
     */
    fun loadPage(offset: Int, limit: Int): Flow<*> {
        val target = this.target
        return when (kind) {
            1 -> {
                val viewModel = target as ArtistViewModel
                // Kinds 1 and 2 differ only in the view model class and the fixed category string
                // sent with the paging window.
                viewModel.artists.getArtists(viewModel.userViewModel.authToken, "label", offset, limit)
            }

            2 -> {
                val viewModel = target as artist.ui.ArtistViewModel
                viewModel.getArtists.getArtists(viewModel.userViewModel.authToken, "publisher", offset, limit)
            }

            3 -> {
                val viewModel = target as BooksComicViewModel
                val getBooksComicPaging = viewModel.getBooksComicPaging
                val token = viewModel.userSession.authToken
                val genre = viewModel.genre.value
                // With no genre selected, the literal "_all" is sent as the genre id.
                val genreId = genre?.id ?: "_all"
                val adultFilter = viewModel.adultFilter.value
                // A null adult filter is sent as false, so the use case always gets a non-null
                // flag.
                getBooksComicPaging.invoke(token, genreId, adultFilter ?: false, offset, limit)
            }

            6 -> {
                val viewModel = target as PresentsViewModel
                val getPresentsPaging = viewModel.presentsPaging
                val userSession = viewModel.userRepository
                getPresentsPaging.getPresents(userSession.authToken, userSession.userId, offset, limit)
            }

            7 -> {
                val viewModel = target as CoinChargeViewModelImpl
                val getCoinChargeInfo = viewModel.coinChargeInfo
                val userSession = viewModel.userViewModel
                getCoinChargeInfo.invoke(userSession.authToken, userSession.userId, offset, limit)
            }

            else -> {
                val viewModel = target as CoinUsageViewModelImpl
                val getCoinUsageInfo = viewModel.coinUsageInfo
                val userSession = viewModel.repository
                getCoinUsageInfo.invoke(userSession.authToken, userSession.userId, offset, limit)
            }
        }
    }

    /**
     * The meaning of p1 and p2 depends on kind, and so does the result: a Flow for paging kinds,
     * Unit for UI kinds, a Triple for kind 17 and an Int for the default branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = this.target
        return when (kind) {
            1 -> loadPage(p1 as Int, p2 as Int)

            2 -> loadPage(p1 as Int, p2 as Int)

            3 -> loadPage(p1 as Int, p2 as Int)

            4 -> {
                val freeTimer = p1 as ComicFreeTimer?
                val shortcuts = p2 as List<Nothing>?
                val viewModel = target as ComicViewModelImpl
                // copy keeps every other field of the current extra, and a null list becomes
                // empty. The new value is stored before loadEpisode runs, so the view model's
                // state already holds the timers when the load starts.
                val extra = viewModel.currentExtra.copy(comicFreeTimer = freeTimer, episodesFreeTimer = shortcuts ?: emptyList())
                viewModel.currentExtra = extra
                ComicViewModelImpl.loadEpisode(viewModel, extra)
                Unit
            }

            5 -> loadPage(p1 as Int, p2 as Int)

            6 -> loadPage(p1 as Int, p2 as Int)

            7 -> loadPage(p1 as Int, p2 as Int)

            8 -> loadPage(p1 as Int, p2 as Int)

            9 -> {
                val episode = p1 as Episode
                val fragment = target as CollectionListEpisodesFragment
                // A null load state means nothing is tracked and no purchase is requested. A
                // non-null state of another type fails the cast.
                val collection = fragment.viewModel.loadState.value as CollectionListComicUIModel?
                if (collection != null) {
                    val type = ShopListFilter.Episode.value
                    AnalyticsEvents.trackComicSelect(collection.id, null)
                    fragment.viewModel.requestEpisodePurchase(type, episode.id, false)
                }
                Unit
            }

            10 -> {
                val item = p2 as EpisodeListComic
                val comic = item.alias
                // Only related and suggested items are tracked, each with its own referrer string.
                // Any other item type still opens the episode list for its alias without tracking.
                if (item is EpisodeListDetailUIModel.RelatedComic) {
                    val fragment = target as EpisodeListDetailFragment
                    AnalyticsEvents.trackComicSelect(comic, "episode_list.artist")
                } else if (item is EpisodeListDetailUIModel.SuggestedComic) {
                    val fragment = target as EpisodeListDetailFragment
                    AnalyticsEvents.trackComicSelect(comic, "episode_list.recommended")
                }
                val fragment = target as EpisodeListDetailFragment
                val context = fragment.context
                // Navigation needs an attached context. A detached fragment skips the intent but
                // has already tracked the selection.
                if (context != null) {
                    fragment.startActivity(EpisodeListActivity.args.createIntent(context, item.alias))
                }
                Unit
            }

            11 -> {
                val episode = p2 as app.episodelist.EpisodeItem
                val fragment = target as EpisodeListEpisodesFragment
                // As in kind 9, a null state skips both tracking and the episode selection.
                val detail = fragment.viewModel.episodeState.value as app.episodelist.EpisodeListComicUIModel?
                if (detail != null) {
                    val type = EpisodeSortType.Episode.value
                    AnalyticsEvents.trackComicSelect(detail.id, "episode_list")
                    fragment.viewModel.selectEpisode(type, episode.episodeId)
                }
                Unit
            }

            12 -> {
                val position = p1 as Int
                val bannerItem = p2 as BannerItem
                val targetUrl = bannerItem.inventory.targetUrl
                val fragment = target as ScrollComicViewerFragment
                // The list position is added to the referrer, so position 3 gives
                // "viewer.dynamic3".
                val referer = "viewer.dynamic$position"
                // Tracking comes before the context check, so the banner tap is recorded even when
                // the fragment has no context.
                AnalyticsEvents.trackBannerSelect(targetUrl, referer)
                val context = fragment.context
                if (context != null) {
                    // If there is no context, the URI does not parse or no deep-link intent
                    // resolves, the branch ends without navigating or reporting an error.
                    val uri = androidx.datastore.preferences.protobuf.a_2.parseUri(targetUrl, 7) as Uri?
                    if (uri != null) {
                        val intent = AppHelpers.resolveDeepLinkIntent(context, uri)
                        if (intent != null) {
                            context.startActivitySafely(intent)
                        }
                    }
                }
                Unit
            }

            15 -> {
                val position = p1 as Int
                val notifications = p2 as List<*>
                val fragment = target as NotificationsFragment
                // A detached fragment skips both the analytics event and the view model update.
                if (!fragment.isDetached) {
                    fragment.context
                    val locale = fragment.locale.locale
                    AnalyticsEvents.trackNotificationEvent(
                        AnalyticsCategory.Notification,
                        AnalyticsAction.ShowNotifications,
                        AnalyticsLabel(""),
                        position,
                        null,
                        notifications,
                        null,
                        locale
                    )
                    // The same list that was tracked is handed to the view model, with the tap
                    // position reported alongside.
                    fragment.viewModel.setNotifications(notifications)
                }
                Unit
            }

            17 -> {
                val resource = p1 as EventResource
                val events = p2 as List<*>
                // Picks the first media entry whose key is "topImage", or null if there is none,
                // and places it first in the Triple, before the events and the target list.
                val topImage = resource.mediaList.firstOrNull { "topImage" == it.mediaKey }
                Triple(topImage, events, target as List<*>)
            }

            else -> {
                // Checks that each emission happens in the collector's own coroutine.
                val count = p1 as Int
                // Called once per element of the emitting context, with the count returned by the
                // previous call. The collector's context is looked up by the same key.
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // For the Job key, this walks up the parent chain, skipping ScopeCoroutine
                // wrappers, until it reaches the collector's job or the first job that is not such
                // a wrapper.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var job: Job? = element as Job?
                    var emissionParent: Job? = null
                    while (job != null) {
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionParent = job
                            break
                        }
                        val parentHandle = job.parentHandle
                        // A missing parent handle ends the walk with a null parent, which passes
                        // only when the collector itself has no job.
                        job = parentHandle?.parent
                    }
                    // Any other parent means the emission came from a different coroutine, and
                    // collection stops with this exception.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job counts toward the total only when the collector has one. For
                    // example, count 2 becomes 3 with a collector job and stays 2 without one.
                    if (collectJob != null) count + 1 else count
                } else {
                    // Any other element that is not the same instance as the collector's gives
                    // Int.MIN_VALUE. A matching element adds one, so count 1 becomes 2.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
        }
    }
}
