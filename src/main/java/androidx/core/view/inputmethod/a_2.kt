package androidx.core.view.inputmethod

import android.app.Application
import android.graphics.Canvas
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import subscriptions.SubscriptionsFragment

import bo.app.l1_2

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.appboy.models.cards.ICardListener
import com.appboy.ui.feed.view.BaseFeedCardView
import com.applovin.exoplayer2.c.i_2
import com.applovin.exoplayer2.i.k_2
import com.applovin.exoplayer2.m.m_2
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import javax.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.kakao.sdk.auth.TalkAuthCodeActivity
import com.lorvarix.comics.view.comic.collectionlist.CollectionListActivity
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import com.lorvarix.comics.view.notifications.NotificationsFragment
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment
import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment
import com.lorvarix.comics.worker.push.UpdatePushTokenWorker
import com.lorvarix.library.data.core.free.FreePreference

import app.free.ui.FreeContentsFragment

import app.callanor.CollectionListContainerFragment

import purchase.dialog.PurchaseDialogFragment

import reactive.ResultEmitter

import episodelist.EpisodeListDetailFragment
import episodelist.EpisodeListFragment

import java.util.concurrent.CountDownLatch

import explore.detail.ExploreDetailFragment

import app.ranking.detail.RankingDetailFragment

import inappmessage.InAppMessageWebViewClient

import logging.Logger

import webview.PageFinishedListener

import app.collections3.CollectionsFragment

import app.cache.CoinChargeInfoSettingsFragment
import coin.CoinSettingsArguments

import app.balance2.CoinExpirationSchedulesSettingsFragment

import app.progress.CoinUsageSettingsFragment

import recents.ui.RecentsFragment

import app.zaldaro.ui.ZaldaRoFragment

import app.dayfilter.SeriesFragment

import presents.PresentsFragment2

import app.artist3.ArtistComicsFragment

import auth.ArtistNavigator

import labels.view.LabelsFragment

import publishers.ui.PublishersFragment

import comiclist.ComicListFragment

import app.books.BooksFragment

import recentbooks.RecentBooksFragmentHolder

import app.coin.purchase.BillingActivityBase

import listing.ListingFragment

import listingargs.ListingArguments

import app.recent3.RecentBooksFragment

import app.push3.PushTokenUpdateListener

import pushsdk.PushSdkCore
import pushsdk.TokenAction
import pushsdk.TokenMessage

import app.ui.dialog.PurchaseErrorCode
import app.ui.dialog.BillingError

/**
 * Shared callback object: [c] selects the behaviour, [d] holds the target it works on.
 */
class a_2(
    @JvmField val d: Any,
    @JvmField val c: Int
) : InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener, CancellationSignal.OnCancelListener,
    ICardListener, com.applovin.exoplayer2.e.a_2.d_2, i_2.a_2, m_2.b.a_2, PageFinishedListener,
    LoginClient.OnCompletedListener,
    ImageRequest.Callback,
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand,
    CanvasCompat.CanvasOperation, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>,
    ActivityResultCallback<Any?>,
    ConsumeResponseListener, TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener,
    OnCompleteListener<Any?>, SwipeRefreshLayout.OnRefreshListener {

    override fun onCompleted(response: ImageResponse) {
        ProfilePictureView.a(this.d as ProfilePictureView, response)
    }

    override fun then(o: Any?): Task<Any?> {
        return ConfigFetchHandler.b(this.d as ConfigFetchHandler.FetchResponse, o as ConfigContainer)
    }

    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.o(this.d as LoginFragment, result)
    }

    /**
     * The value of c only has meaning inside one method: 18 here picks
     * SessionReportingCoordinator, while 18 in onRefresh picks SearchResultTagsFragment. The
     * object in d must be the type the chosen branch casts to, or the cast throws
     * ClassCastException.
     */
    override fun then(task: Task<Any?>): Any? {
        when (this.c) {
            18 -> {
                return SessionReportingCoordinator.a(this.d as SessionReportingCoordinator, task)
            }

            19 -> {
                return Utils.c(this.d as CountDownLatch, task)
            }

            else -> {
                // This is the fallback for every code other than 18 and 19, so an unrecognised
                // code ends up here and casts d to Task.
                return FirebaseRemoteConfig.h(this.d as Task<*>, task)
            }
        }
    }

    override fun a() {
        BaseFeedCardView.a(this.d as BaseFeedCardView)
    }

    override fun apply(o: Any?): Any? {
        return EventGDTLogger.a(this.d as EventGDTLogger, o as SessionEvent)
    }

    /**
     * Called from the web view callback. The wrapper opens only when both the opener and the view
     * wrapper are set, and if either is null nothing happens.
     */
    override fun onPageFinished() {
        val client = this.d as InAppMessageWebViewClient
        val tag = InAppMessageWebViewClient.TAG
        // Any Exception from opening is logged as a warning and not rethrown into the
        // page-finished callback.
        try {
            val opener = client.viewWrapperOpener
            val viewWrapper = client.viewWrapper
            if (opener != null && viewWrapper != null) {
                Logger.info(tag, "Page has finished loading. Opening in-app message view wrapper.")
                opener.open(viewWrapper)
            }
        } catch (e: Exception) {
            Logger.warn(tag, "Failed to open view wrapper in page finished listener", e)
        }
    }

    /**
     * Runs inside SynchronizationGuard's critical section. Codes 11, 12 and 13 pick a store or
     * uploader, and any other code falls through to WorkInitializer.
     */
    override fun execute(): Any? {
        when (this.c) {
            11 -> {
                return (this.d as ClientHealthMetricsStore)
                    .loadClientMetrics()
            }

            12 -> {
                return (this.d as EventStore).cleanUp()
            }

            13 -> {
                return Uploader.i(this.d as Uploader)
            }

            else -> {
                return WorkInitializer.a(this.d as WorkInitializer)
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.a(this.d as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun onActivityResult(o: Any?) {
        when (this.c) {
            23 -> {
                TalkAuthCodeActivity.o(this.d as TalkAuthCodeActivity, o as ActivityResult)
                return
            }

            27 -> {
                val fragment = this.d as CollectionListContainerFragment
                val result = o as ActivityResult
                // -1 is Activity.RESULT_OK. Any other result code leaves the list as it is.
                if (result.resultCode == -1) {
                    // Both fetches go in the same try, so an IllegalArgumentException from the
                    // first one skips the second. It is swallowed without logging.
                    try {
                        fragment.presenter.fetchComicAndEpisodes(
                            fragment.requestFor("requestForReloadComicEpisode.fetchComicAndEpisodes"),
                            null
                        )
                        fragment.presenter.fetchBulkRewardScopes(
                            fragment.requestFor("requestForReloadComicEpisode.fetchBulkRewardScopes")
                        )
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
            }

            else -> {
                val fragment = this.d as PurchaseDialogFragment
                val result = o as ActivityResult
                // On RESULT_OK the purchase is retried with the dialog's current state. If that
                // state is null, nothing happens and the dialog stays open.
                if (result.resultCode == -1) {
                    try {
                        val purchaseData = fragment.viewModel.purchaseState().value
                        if (purchaseData != null) {
                            fragment.purchaseViewModel.value
                                .purchase(
                                    purchaseData.comic, purchaseData.episode,
                                    purchaseData.option
                                )
                        }
                    } catch (e: IllegalArgumentException) {
                        // A failed retry only dismisses the dialog. That skips the cancel
                        // listener, which cancel() below would call.
                        fragment.dialog?.dismiss()
                    }
                } else {
                    // Any non-OK result, including the user backing out, cancels the dialog.
                    fragment.dialog?.cancel()
                }
            }
        }
    }

    /**
     * Both branches always return CONSUMED, so child views never see these insets, even when no
     * fragment or binding is found and no margin is set.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        when (this.c) {
            26 -> {
                val activity: FragmentActivity = this.d as CollectionListActivity
                // Only system bar insets are used. For example, a top inset of 63 and a bottom
                // inset of 126 make the toolbar topMargin 63 and the coordinator bottomMargin 126.
                val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                val fragment = activity.supportFragmentManager
                    .findFragmentByTag("CollectionListContainer")
                val container: CollectionListContainerFragment? =
                    if (fragment is CollectionListContainerFragment) fragment
                    else null
                if (container != null) {
                    val binding = container.binding
                    if (binding != null) {
                        val toolbar = binding.collectionListToolbar
                        val toolbarParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                        toolbarParams.topMargin = insets.top
                        // Assigning layoutParams back is what requests a new layout. Changing the
                        // margin field alone does not.
                        toolbar.layoutParams = toolbarParams
                        val coordinator = binding.coordinatorLayout
                        val coordinatorParams = coordinator.layoutParams as ViewGroup.MarginLayoutParams
                        coordinatorParams.bottomMargin = insets.bottom
                        coordinator.layoutParams = coordinatorParams
                    }
                }
                return WindowInsetsCompat.CONSUMED
            }

            else -> {
                val activity = this.d as EpisodeListActivity
                val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                val fragment = activity.supportFragmentManager
                    .findFragmentByTag("EpisodeListDetailComicInfo")
                val detailFragment: EpisodeListDetailFragment? =
                    if (fragment is EpisodeListDetailFragment) fragment
                    else null
                // The detail fragment takes precedence. The list container is adjusted only when
                // no "EpisodeListDetailComicInfo" fragment is found.
                if (detailFragment == null) {
                    val fragment2 = activity.supportFragmentManager
                        .findFragmentByTag("EpisodeListContainer")
                    val listFragment: EpisodeListFragment? =
                        if (fragment2 is EpisodeListFragment) fragment2
                        else null
                    if (listFragment != null) {
                        val binding = listFragment.binding
                        if (binding != null) {
                            val toolbar = binding.episodeListToolbar
                            val toolbarParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                            toolbarParams.topMargin = insets.top
                            toolbar.layoutParams = toolbarParams
                            val coordinator = binding.coordinatorLayout
                            val coordinatorParams = coordinator.layoutParams as ViewGroup.MarginLayoutParams
                            coordinatorParams.bottomMargin = insets.bottom
                            coordinator.layoutParams = coordinatorParams
                        }
                    }
                } else {
                    val isLandscape: Boolean =
                        activity.resources.configuration.orientation == 2
                    val binding = detailFragment.binding
                    if (binding != null) {
                        val btnClose: View = binding.episodeListDetailComicInfoClose
                        val btnCloseLayoutParams =
                            btnClose.layoutParams as ViewGroup.MarginLayoutParams
                        btnCloseLayoutParams.topMargin = insets.top
                        btnClose.layoutParams = btnCloseLayoutParams
                        // In landscape the comic info bottom margin is not touched, so it keeps
                        // whatever value it had before.
                        if (!isLandscape) {
                            val comicInfoView: View = binding.episodeListDetailComicInfo
                            val comicInfoViewLayoutParams =
                                comicInfoView.layoutParams as ViewGroup.MarginLayoutParams
                            comicInfoViewLayoutParams.bottomMargin = insets.bottom
                            comicInfoView.layoutParams = comicInfoViewLayoutParams
                        }
                    }
                }
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onCancel() {
        SpecialEffectsController.Operation.a(this.d as SpecialEffectsController.Operation)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return InputConnectionCompat.a(this.d as View, inputContentInfo, flags, opts)
    }

    override fun onComplete(task: Task<Any?>) {
        when (this.c) {
            0 -> {
                l1_2.b(this.d as l1_2, task)
            }

            1 -> {
                val worker: UpdatePushTokenWorker = this.d as UpdatePushTokenWorker
                // A failed task and a null result are both ignored without logging.
                val installationsTask = (if (task.isSuccessful) task else null)

                if (installationsTask != null) {
                    val result = installationsTask.result as String?
                    if (result != null) {
                        // The push token is requested only after this task succeeds. The result of
                        // this task is passed along with the worker to the listener that handles
                        // the token.
                        FirebaseMessaging.getInstance()
                            .token
                            .addOnCompleteListener(
                                PushTokenUpdateListener(
                                    worker,
                                    result
                                )
                            )
                    }
                }
            }

            else -> {
                val application: Application = this.d as Application
                // As in code 1, a failed task or a null result does nothing.
                val successfulTask = (if (task.isSuccessful) task else null)

                if (successfulTask != null) {
                    val result = successfulTask.result as String?
                    if (result != null) {
                        val core = PushSdkCore.getInstance(application)
                        core.execute(
                            TokenMessage(result, 10), true,
                            TokenAction(2, core, result)
                        )
                    }
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = this.d as RecentBooksFragment
        // position indexes tabs directly, so tabs needs at least as many entries as the pager has
        // pages, or this throws IndexOutOfBoundsException.
        tab.setText(fragment.tabs[position].title())
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        val emitter = this.d as ResultEmitter
        // Once the emitter is disposed, the consume result is dropped and neither success nor
        // error is sent.
        if (!emitter.isDisposed()) {
            // 0 is BillingResponseCode.OK in the Play Billing library. Every other code becomes a
            // BILLING_EXTERNAL_ERROR that carries the original response code.
            if (billingResult.responseCode == 0) {
                emitter.onSuccess(purchaseToken)
            } else {
                emitter.onError(
                    BillingError(
                        PurchaseErrorCode.BILLING_EXTERNAL_ERROR,
                        billingResult.responseCode
                    )
                )
            }
        }
    }

    override fun onDefaultDisplayChanged(display: Display) {
        m_2.a(this.d as m_2, display)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        // The cast is unchecked, so a d of the wrong function type only fails when it is invoked.
        FragmentKt.a(this.d as (String, Bundle) -> Unit, requestKey, result)
    }

    /**
     * Codes 0 to 24 each pick a screen, and any other code falls through to ListingFragment. Each
     * branch passes true to its fetch call.
     */
    override fun onRefresh() {
        when (this.c) {
            0 -> {
                val fragment = this.d as ArtistComicsFragment
                fragment.presenter.fetch(ArtistNavigator.getArtistId(fragment), true)
            }

            1 -> {
                val fragment = this.d as LabelsFragment
                fragment.presenter.fetch(true)
            }

            2 -> {
                val fragment = this.d as PublishersFragment
                fragment.presenter.fetch(true)
            }

            3 -> {
                val fragment = this.d as ComicListFragment
                fragment.refresh()
            }

            4 -> {
                val fragment = this.d as BooksFragment
                fragment.presenter.fetch(true)
            }

            5 -> {
                val fragment = this.d as RecentBooksFragmentHolder
                fragment.presenter.fetch(true)
            }

            6 -> {
                val fragment = this.d as ExploreDetailFragment
                // Refresh is skipped while the parent's detail value is unset.
                val value = fragment.parentPresenter.detail().value
                if (value != null) {
                    fragment.fetch(value.first, value.second, true)
                }
            }

            7 -> {
                val fragment = this.d as FreeContentsFragment
                val value = fragment.parentPresenter.preference().value
                if (value != null) {
                    val category = value.first
                    val orderName = value.second
                    // An unset adult-genre flag is treated as false.
                    val isSelectedAdultGenre: Boolean =
                        fragment.parentPresenter.isSelectedAdultGenre.value ?: false
                    // A fetch needs both category and order name. If either is null, the refresh
                    // does nothing.
                    if (category != null && orderName != null) {
                        val presenter = fragment.presenter
                        val order = FreePreference.Order.from(orderName)
                        presenter.fetch(FreePreference(category, order), isSelectedAdultGenre, true)
                    }
                }
            }

            8 -> {
                val fragment = this.d as CollectionsFragment
                fragment.presenter.fetch(true)
            }

            9 -> {
                val fragment = this.d as RecentsFragment
                fragment.presenter.fetch(true)
            }

            10 -> {
                val fragment = this.d as SubscriptionsFragment
                fragment.presenter.fetch(true)
            }

            11 -> {
                val fragment = this.d as NotificationsFragment
                fragment.presenter.fetch(true)
            }

            12 -> {
                val fragment = this.d as PresentsFragment2
                fragment.presenter.fetch(true)
            }

            13 -> {
                val fragment = this.d as RankingDetailFragment
                fragment.fetch(true)
            }

            14 -> {
                val fragment = this.d as SearchResultAllFragment
                // isAdult() may still be unset, and its value is passed on as is.
                fragment.presenter.fetch(fragment.parentPresenter.isAdult().value, true)
            }

            15 -> {
                val fragment = this.d as SearchResultArtistsFragment
                fragment.presenter.fetch(fragment.parentPresenter.isAdult().value, true)
            }

            16 -> {
                val fragment = this.d as SearchResultComicsFragment
                fragment.presenter.fetch(fragment.parentPresenter.isAdult().value, true)
            }

            17 -> {
                val fragment = this.d as SearchResultPublishersFragment
                fragment.presenter.fetch(fragment.parentPresenter.isAdult().value, true)
            }

            18 -> {
                val fragment = this.d as SearchResultTagsFragment
                fragment.presenter.fetch(fragment.parentPresenter.isAdult().value, true)
            }

            19 -> {
                val fragment = this.d as SeriesFragment
                // Unlike the other branches, this fetch also passes false as a second flag.
                fragment.presenter.fetch(true, false)
            }

            20 -> {
                val fragment = this.d as ZaldaRoFragment
                fragment.presenter.fetch(true)
            }

            21 -> {
                val fragment = this.d as CoinChargeInfoSettingsFragment
                fragment.presenter.fetch(true)
            }

            22 -> {
                val fragment = this.d as CoinExpirationSchedulesSettingsFragment
                fragment.presenter.fetch(CoinSettingsArguments.of(fragment), true)
            }

            23 -> {
                val fragment = this.d as CoinUsageSettingsFragment
                fragment.presenter.fetch(true)
            }

            24 -> {
                val fragment = this.d as BillingActivityBase
                // The first argument is always null here.
                fragment.presenter.fetch(null, true)
            }

            else -> {
                val fragment = this.d as ListingFragment
                fragment.presenter.fetch(ListingArguments.of(fragment), true)
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(this.d as BottomSheetDragHandleView, view, arguments)
    }

    /**
     * Code 5 releases through c_2, and any other code through d_2. The buffer must be a k_2, or
     * the cast throws.
     */
    override fun releaseOutputBuffer(buffer: i_2) {
        when (this.c) {
            5 -> {
                com.applovin.exoplayer2.i.c_2.a(this.d as com.applovin.exoplayer2.i.c_2, buffer as k_2)
                return
            }

            else -> {
                (this.d as com.applovin.exoplayer2.i.d_2).a(buffer as k_2)
                return
            }
        }
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.a(this.d as MaskableFrameLayout, canvas)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (this.d as com.applovin.exoplayer2.e.p_2).a(timeUs)
    }
}
