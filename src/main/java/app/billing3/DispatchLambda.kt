@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "UNCHECKED_CAST")

package app.billing3

import android.net.Uri
import app.analytics.action.AnalyticsAction
import app.analytics.category.AnalyticsCategory
import app.analytics.label.AnalyticsLabel
import app.books.BooksComicViewModel
import app.coin.viewmodel.CoinChargeViewModelImpl
import app.coin.viewmodel2.CoinUsageViewModelImpl
import app.callanor.CollectionListEpisodesFragment
import app.callanor.ShopListFilter
import app.callanor.model.CollectionDetail
import app.callanor.model.CollectionEpisode
import app.comic.viewer.ComicViewModel2
import app.deeplink.DeepLinks
import episodelist.EpisodeListDetailFragment
import episodelist.EpisodeListEpisodesFragment
import episodelist.EpisodeSortType
import app.episodelist.model.EpisodeListComic
import app.episodelist.model.EpisodeListDetail
import app.episodelist.model.EpisodeListEpisode
import app.explore.ExplorePromotionFragment
import app.free.FreeEventFragment
import app.label.LabelComicsViewModel
import app.launch.ActivityStarter
import app.main.PresentsViewModel
import app.notifications.NotificationsViewModel
import app.publisher.PublisherComicsViewModel
import app.purchase.PurchaseLambda
import app.schedule.ScheduleFragment
import app.schedule.model.ScheduleBanner
import app.schedule.model.ScheduleComic
import app.schedule.model.ScheduleItem
import app.uri.UriLambda
import app.viewer.scroll.BannerItem
import app.viewer.scroll.ScrollComicViewerFragment
import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.event.EventResource
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailUIModel
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import com.lorvarix.comics.view.notifications.NotificationsFragment
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.ui.webview.WebBrowserActivity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

// Shared two-argument callback; [kind] selects what it does with [target].
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only kinds 1, 2, 3, 5, 6, 7 and 8 reach here through invoke. Any other kind falls into the
     * last branch and fails its cast unless the target is a CoinUsageViewModelImpl.
     */
    fun loadPage(offset: Int, limit: Int): Flow<*> {
        val target = this.target
        return when (kind) {
            1 -> {
                val viewModel = target as LabelComicsViewModel
                viewModel.getComicsPaging.invoke(viewModel.userSession.token(), "label", offset, limit)
            }

            2 -> {
                val viewModel = target as PublisherComicsViewModel
                viewModel.getComicsPaging.invoke(viewModel.userSession.token(), "publisher", offset, limit)
            }

            3 -> {
                val viewModel = target as BooksComicViewModel
                val getBooksComicPaging = viewModel.getBooksComicPaging
                val token = viewModel.userSession.token()
                val genre = viewModel.genre.value
                // No selected genre pages across all genres with the "_all" id. A missing adult
                // filter is sent as false.
                val genreId = genre?.id ?: "_all"
                val adultFilter = viewModel.adultFilter.value
                getBooksComicPaging.invoke(token, genreId, adultFilter ?: false, offset, limit)
            }

            5 -> {
                val viewModel = target as NotificationsViewModel
                val getNotificationsPaging = viewModel.getNotificationsPaging
                val userSession = viewModel.userSession
                getNotificationsPaging.invoke(userSession.token(), userSession.userId(), offset, limit)
            }

            6 -> {
                val viewModel = target as PresentsViewModel
                val getPresentsPaging = viewModel.getPresentsPaging
                val userSession = viewModel.userSession
                getPresentsPaging.invoke(userSession.token(), userSession.userId(), offset, limit)
            }

            7 -> {
                val viewModel = target as CoinChargeViewModelImpl
                val getCoinChargeInfo = viewModel.getCoinChargeInfo
                val userSession = viewModel.userSession
                getCoinChargeInfo.invoke(userSession.token(), userSession.userId(), offset, limit)
            }

            else -> {
                val viewModel = target as CoinUsageViewModelImpl
                val getCoinUsageInfo = viewModel.getCoinUsageInfo
                val userSession = viewModel.userSession
                getCoinUsageInfo.invoke(userSession.token(), userSession.userId(), offset, limit)
            }
        }
    }

    /**
     * Only kinds 13 and 14 call this, and any kind but 13 is treated as the free-event screen.
     */
    fun onBannerClick(banner: Banner) {
        val target = this.target
        when (kind) {
            13 -> {
                // A banner without a target URI is ignored: nothing is tracked and nothing is
                // opened.
                val targetUri = banner.targetUri
                if (targetUri != null) {
                    val fragment = target as ExplorePromotionFragment
                    fragment.analytics.trackBannerClick(targetUri, "explore.promotion1")
                    // The click is tracked even when the fragment has no context, but navigation
                    // only happens with one.
                    val context = fragment.context
                    if (context != null) {
                        val uri = androidx.datastore.preferences.protobuf.a_2.i(targetUri, 8) as Uri?
                        if (uri != null) {
                            val intent = DeepLinks.intentFor(context, uri)
                            // If no link matches the URI, the click does nothing more.
                            if (intent != null) {
                                ActivityStarter.start(context, intent)
                            }
                        }
                    }
                }
            }

            else -> {
                val targetUri = banner.targetUri
                if (targetUri != null) {
                    val fragment = target as FreeEventFragment
                    fragment.analytics.trackBannerClick(targetUri, "free.event")
                    val context = fragment.context
                    if (context != null) {
                        val uri = androidx.datastore.preferences.protobuf.a_2.i(targetUri, 9) as Uri?
                        if (uri != null) {
                            val intent = DeepLinks.intentFor(context, uri)
                            if (intent != null) {
                                ActivityStarter.start(context, intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The kind decides both the argument types and the target type. A mismatch throws
     * ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                val paymentId = p1 as String
                val coinProduct = p2 as CoinProduct
                // This returns a PurchaseLambda built from the arguments for the caller to use.
                PurchaseLambda(target as CoinPurchaseViewModel, paymentId, 1, coinProduct)
            }

            1 -> loadPage(p1 as Int, p2 as Int)

            2 -> loadPage(p1 as Int, p2 as Int)

            3 -> loadPage(p1 as Int, p2 as Int)

            4 -> {
                val freeTimer = p1 as ComicFreeTimer?
                val shortcuts = p2 as List<Nothing>?
                val viewModel = target as ComicViewModel2
                val extra = viewModel.currentExtra.copy(freeTimer = freeTimer, shortcuts = shortcuts ?: emptyList())
                // The stored extra is replaced before updateEpisode, so both hold the same free
                // timer and shortcuts.
                viewModel.currentExtra = extra
                viewModel.updateEpisode(extra)
                Unit
            }

            5 -> loadPage(p1 as Int, p2 as Int)

            6 -> loadPage(p1 as Int, p2 as Int)

            7 -> loadPage(p1 as Int, p2 as Int)

            8 -> loadPage(p1 as Int, p2 as Int)

            9 -> {
                val episode = p2 as CollectionEpisode
                val fragment = target as CollectionListEpisodesFragment
                val collection = fragment.viewModel.collection.value as CollectionDetail?
                if (collection != null) {
                    val type = ShopListFilter.Episode.value
                    val comic = collection.comic
                    fragment.analytics.trackComicOpen(comic)
                    fragment.viewModel.openEpisode(type, episode.id, false)
                }
                Unit
            }

            10 -> {
                val item = p2 as EpisodeListComic
                val comic = item.comic
                // Only related and suggested comics are tracked, each with its own referer. Other
                // items still open the episode list.
                if (item is EpisodeListDetailUIModel.RelatedComic) {
                    val fragment = target as EpisodeListDetailFragment
                    fragment.analytics.trackComicClick(comic, "episode_list.artist")
                } else if (item is EpisodeListDetailUIModel.SuggestedComic) {
                    val fragment = target as EpisodeListDetailFragment
                    fragment.analytics.trackComicClick(comic, "episode_list.recommended")
                }
                val fragment = target as EpisodeListDetailFragment
                val context = fragment.context
                if (context != null) {
                    fragment.startActivity(EpisodeListActivity.createIntent(context, item.alias))
                }
                Unit
            }

            11 -> {
                val episode = p2 as EpisodeListEpisode
                val fragment = target as EpisodeListEpisodesFragment
                val detail = fragment.viewModel.detail.value as EpisodeListDetail?
                if (detail != null) {
                    val type = EpisodeSortType.Episode.value
                    val comic = detail.comic
                    fragment.analytics.trackComicClick(comic, "episode_list")
                    fragment.viewModel.openEpisode(type, episode.id)
                }
                Unit
            }

            12 -> {
                val position = p1 as Int
                val bannerItem = p2 as BannerItem
                val targetUrl = bannerItem.inventory.targetUrl
                val fragment = target as ScrollComicViewerFragment
                // For example, position 3 gives the referer "viewer.dynamic3".
                val referer = "viewer.dynamic$position"
                fragment.analytics.trackBannerClick(targetUrl, referer)
                val context = fragment.context
                if (context != null) {
                    val uri = androidx.datastore.preferences.protobuf.a_2.i(targetUrl, 7) as Uri?
                    if (uri != null) {
                        val intent = DeepLinks.intentFor(context, uri)
                        if (intent != null) {
                            ActivityStarter.start(context, intent)
                        }
                    }
                }
                Unit
            }

            13 -> {
                onBannerClick(p2 as Banner)
                Unit
            }

            14 -> {
                onBannerClick(p2 as Banner)
                Unit
            }

            15 -> {
                val position = p1 as Int
                val notifications = p2 as List<*>
                val fragment = target as NotificationsFragment
                // A detached fragment neither tracks nor marks the notifications as shown.
                if (!fragment.isDetached) {
                    fragment.context
                    val locale = fragment.locale.locale
                    fragment.analytics.trackNotifications(
                        AnalyticsCategory.Notification,
                        AnalyticsAction.ShowNotifications,
                        AnalyticsLabel(""),
                        position,
                        null,
                        notifications,
                        null,
                        locale
                    )
                    // This runs after tracking, so the event is sent before the view model is told
                    // the items were shown.
                    fragment.viewModel.onNotificationsShown(notifications)
                }
                Unit
            }

            16 -> {
                val model = p1 as ScheduleItem
                // Schedule items that are neither banners nor comics are ignored.
                if (model is ScheduleBanner) {
                    val fragment = target as ScheduleFragment
                    val uriString = model.uri
                    fragment.analytics.trackBannerClick(uriString, "schedule.top")
                    val context = fragment.context
                    if (context != null) {
                        val uri = fq.c0_2.o(UriLambda(model, 22)) as Uri?
                        if (uri != null) {
                            val intent = DeepLinks.intentFor(context, uri)
                            if (intent != null) {
                                ActivityStarter.start(context, intent)
                            }
                        }
                    }
                } else if (model is ScheduleComic) {
                    val fragment = target as ScheduleFragment
                    val day = fragment.viewModel.selectedDay()
                    if (day != null) {
                        // For example, a day id "mon" gives "weekly.mon". With no selected day the
                        // click is not tracked, but the comic still opens.
                        val referer = "weekly." + day.id
                        fragment.analytics.trackComicClick(model.comic, referer)
                    }
                    val context = fragment.context
                    if (context != null) {
                        fragment.startActivity(EpisodeListActivity.createIntent(context, model.alias))
                    }
                }
                Unit
            }

            17 -> {
                val resource = p1 as EventResource
                val events = p2 as List<*>
                // This is null when no media entry has the "topImage" key.
                val topImage = resource.mediaList.firstOrNull { "topImage" == it.mediaKey }
                // The target list is passed through unchanged as the third value.
                Triple(topImage, events, target as List<*>)
            }

            18 -> {
                (target as WebBrowserActivity).binding?.progress?.setIsLoading(false)
                Unit
            }

            else -> {
                // Checks that each emission happens in the collector's own coroutine.
                val count = p1 as Int
                // Called once per element of the emitting context. It returns the running count of
                // elements that match the collector's context.
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // Jobs are compared by ancestry, not identity, because an emission may come from a
                // scope coroutine nested inside the collector's job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var job: Job? = element as Job?
                    var emissionParent: Job? = null
                    while (job != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopeCoroutine. Scope coroutines are skipped over as transparent.
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionParent = job
                            break
                        }
                        val parentHandle = job.parentHandle
                        // A job with no parent handle ends the walk, leaving emissionParent null.
                        // That only passes when the collector has no job either.
                        job = parentHandle?.parent
                    }
                    // Emitting from any other coroutine, such as a launched child or another
                    // thread, throws here.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job element adds to the count only when the collector's context also holds
                    // a job.
                    if (collectJob != null) count + 1 else count
                } else {
                    // Any other element must be the same instance as the collector's.
                    // Int.MIN_VALUE marks a mismatch, and if it is fed back as the count, later
                    // increments still leave it negative.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
        }
    }
}
