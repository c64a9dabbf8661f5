/*
 * Hosts the episode viewer: it reads an episode deep link from the launching intent, asks
 * ContentViewModel to load it, and either shows it at once or first routes it through
 * EpisodePurchaseViewModel's purchase check. Loaded content is shown by swapping a scroll or page
 * fragment into one container, tagged "scroll" or "page", with the chosen mode saved per comic in
 * SharedPreferences. The toolbar, navigation control, options menu and pick banners react to
 * callbacks from the view models and fragments. Purchase results arrive through onPurchaseAction,
 * which marks the episode purchased and sets isFreePurchase so the next loaded content skips the
 * check. The injected lateinit fields must be filled by component.inject in onCreate before any
 * other code touches them.
 */
package com.lorvarix.ui.viewer

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.inject.base.provider.appComponentOf
import app.shared.common.config.env.ServerConfig
import app.shared.common.config.env.ViewerType
import app.shared.common.link.DeepLink
import app.shared.common.link.DeepLinkParser
import app.shared.error.ContentErrorHandler
import app.shared.error.DefaultContentErrorHandler
import app.shared.error.viewer.ContentException
import app.shared.kit.ext.android.applySchedulers
import app.shared.kit.ext.android.setContentLoaded
import app.shared.kit.ext.android.toPageViewerArguments
import app.shared.kit.ext.android.toScrollViewerArguments
import app.shared.kit.ext.android.visibleOrGone
import app.shared.media.bgm.BgmPlayer
import app.shared.presenter.core.UserViewModel
import app.shared.tracking.Analytics
import app.shared.tracking.action.EventAction
import app.shared.tracking.category.EventCategory
import app.shared.tracking.label.EventLabel
import app.shared.tracking.referrer.Referrer
import app.shared.ui.banner.PickBannerDialog
import app.shared.ui.base.BaseActivity
import app.shared.ui.base.ParentNavigable
import app.shared.ui.free.model.WaitForFreeViewModel
import app.shared.ui.purchase.dialog.EpisodePurchaseDialog
import app.shared.ui.purchase.dialog.component.EpisodePurchaseComponent
import app.shared.ui.purchase.dialog.component.EpisodePurchaseComponentProvider
import app.shared.ui.purchase.model.EpisodePurchaseAction
import app.shared.ui.purchase.model.EpisodePurchaseViewModel
import app.shared.ui.viewer.NavigateAction
import app.shared.ui.viewer.NavigationAction
import app.shared.ui.viewer.NavigationButtonState
import app.shared.ui.viewer.NavigationDirection
import app.shared.ui.viewer.PageReachedToSideEvent
import app.shared.ui.viewer.ProgressView
import app.shared.ui.viewer.ShowPickBannerEvent
import app.shared.ui.viewer.UpdatePickBannerEvent
import app.shared.ui.viewer.ViewerControlListener
import app.shared.ui.viewer.ViewerControllerViewModel
import app.shared.ui.viewer.ViewerFragment
import app.shared.ui.viewer.contract.ContentView
import app.shared.ui.viewer.contract.ViewerView
import app.shared.ui.viewer.guide.SwipeGuide
import app.shared.ui.viewer.inject.DaggerGrimmComponent
import app.shared.ui.viewer.inject.GrimmComponent
import app.shared.ui.viewer.mode.page.PageViewerFragment
import app.shared.ui.viewer.mode.scroll.ScrollViewerFragment
import app.shared.ui.viewer.model.ContentViewModel
import app.shared.ui.viewer.model.ViewerViewModel
import app.shared.util.AppLocale
import app.shared.util.HomeNavigator
import app.shared.util.LocaleType
import app.shared.util.SystemBarTinter

import com.jakewharton.rxbinding2.view.RxMenuItem
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.Image
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.enums.Quality
import com.lorvarix.api.common.enums.UserWaitForFreeType
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.PickBanner
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.comics.R
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.ui.purchase.dialog.domain.EpisodePurchaseDialogType

import kotlinx.android.synthetic.main.activity_grimm.*
import kotlinx.android.synthetic.main.lezhin_pass_tooltip.*

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.properties.Delegates

/**
 * Acts as the view for both content and viewer view models and as the listener for viewer
 * controls. Error handling comes from the DefaultContentErrorHandler delegate, and the Dagger
 * component is exposed to purchase dialogs through episodePurchaseComponent.
 */
class GrimmActivity : BaseActivity(), ContentView, ParentNavigable, ViewerView, ProgressView, ViewerControlListener,
    ContentErrorHandler by DefaultContentErrorHandler(), EpisodePurchaseComponentProvider {

    /**
     * Holds the last navigation kind chosen in onNavigate; it is written there and nowhere else in
     * this class.
     */
    var navigateAction: NavigateAction? = null

    @Inject
    lateinit var lorvarixServer: ServerConfig

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var viewerControllerViewModel: ViewerControllerViewModel

    /**
     * Runs once when request code 20481 returns RESULT_OK, then is cleared. A cancel result leaves
     * it set.
     */
    var pendingAutoPurchaseAction: (() -> Unit)? = null

    @Inject
    lateinit var lorvarixLocale: AppLocale

    @Inject
    lateinit var contentViewModel: ContentViewModel

    @Inject
    lateinit var episodePurchaseViewModel: EpisodePurchaseViewModel

    @Inject
    lateinit var viewerViewModel: ViewerViewModel

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var waitForFreeViewModel: WaitForFreeViewModel

    private lateinit var menuSubscribe: MenuItem
    private lateinit var menuCrossView: MenuItem
    private lateinit var menuBgm: MenuItem
    private lateinit var menuLorvarixPass: MenuItem

    /**
     * When true, onContentLoaded shows content without a purchase check. It is set by every
     * purchase action and re-read from the "is_free_purchase" extra on each loadContent.
     */
    private var isFreePurchase = false
    /**
     * Holds the optional "locale" intent extra; when non-null it wins over the app locale in
     * episodeLocale.
     */
    private var localeOverride: String? = null

    /**
     * Built lazily because the factory needs this activity; the first access is component.inject
     * in onCreate.
     */
    private val component: GrimmComponent by lazy {
        DaggerGrimmComponent.factory().create(appComponentOf(this), this)
    }

    private val systemBarTinter: SystemBarTinter by lazy { SystemBarTinter() }

    /**
     * Each assignment re-runs the observer. A true first value un-hides the app bar and navigation
     * control and slides both back to translation 0; false calls hideViewerMenu. Only the first
     * value of the pair is read here.
     */
    private var viewerMenuVisibilityState: Pair<Boolean, Boolean> by Delegates.observable(false to false) { _, _, state ->
        if (state.first) {
            grm_abl_activity.visibleOrGone(true)
            wnc_grimm_activity.visibleOrGone(true)
            grm_abl_activity.animate().translationY(0f).start()
            wnc_grimm_activity.animate().translationY(0f).start()
        } else {
            hideViewerMenu()
        }
    }

    /**
     * Picked once from the screen width in pixels at first use, so it does not follow later size
     * changes.
     */
    private val quality: Quality by lazy {
        Image.getQualityForDevice(resources.displayMetrics.widthPixels)
    }

    private val tooltipPopup: PopupWindow by lazy {
        // Measuring with 0, 0 uses unspecified specs, so the popup takes the layout's natural
        // width and height; it is focusable and dismisses on outside touches over a transparent
        // background.
        val layout = (getSystemService("layout_inflater") as LayoutInflater)
            .inflate(R.layout.lorvarix_pass_tooltip, ll_lorvarix_pass)
        layout.measure(0, 0)
        PopupWindow(layout, layout.measuredWidth, layout.measuredHeight, true).apply {
            setBackgroundDrawable(ColorDrawable(0))
            isOutsideTouchable = true
        }
    }

    /**
     * Resolves the theme's colorPrimaryDark once; hideViewerMenu and onCreate pass it to the
     * tinter.
     */
    private val primaryDarkColor: Int by lazy {
        val value = TypedValue()
        theme.resolveAttribute(R.attr.colorPrimaryDark, value, true)
        value.data
    }

    private val bgmPlayer: BgmPlayer by lazy { BgmPlayer(this) }

    private val lifecycleOwner: LifecycleOwner by lazy { this }

    /**
     * Single handler for every purchase dialog and purchase view model action. The three purchase
     * kinds track the coin amount, set isFreePurchase, pause the current viewer and report the
     * purchase to ContentViewModel with the result's collections and token.
     */
    private val onPurchaseAction: (EpisodePurchaseAction) -> Unit = { action ->
        when (action) {
            is EpisodePurchaseAction.Purchased -> {
                val contentTitle = action.comic.display?.title ?: ""
                val coin = action.result.coin.toLong()
                // Wait-for-free OPEN episodes are tracked under a separate action from plain
                // purchases.
                when (UserWaitForFreeType.OPEN == action.episode.wffType) {
                    true -> trackPurchase(EventAction.PURCHASE_IMPATIENCE, contentTitle, coin)
                    false -> trackPurchase(EventAction.PURCHASE, contentTitle, coin)
                }
                isFreePurchase = true
                pauseViewer()
                contentViewModel.onEpisodePurchased(
                    episodeLocale, action.comic.id, action.episode.id,
                    action.result.collections, action.result.akakToken
                )
                setContentLoaded(false)
            }
            is EpisodePurchaseAction.BulkPurchased -> {
                val contentTitle = action.comic.display?.title ?: ""
                val coin = action.result.coin.toLong()
                trackPurchase(EventAction.PURCHASE_BULK, contentTitle, coin)
                isFreePurchase = true
                pauseViewer()
                contentViewModel.onEpisodePurchased(
                    episodeLocale, action.comic.id, action.episode.id,
                    action.result.collections, action.result.akakToken
                )
                setContentLoaded(false)
            }
            is EpisodePurchaseAction.PassPurchased -> {
                val contentTitle = action.comic.display?.title ?: ""
                val coin = action.result.coin.toLong()
                trackPurchase(EventAction.PURCHASE_LORVARIX_PASS, contentTitle, coin)
                isFreePurchase = true
                pauseViewer()
                contentViewModel.onEpisodePurchased(
                    episodeLocale, action.comic.id, action.episode.id,
                    action.result.collections, action.result.akakToken
                )
                val format = getString(R.string.msg_lorvarix_pass_purchased)
                val purchasedCoin = action.result.coin
                // The amounts are negated for display: with coin -300 and bonusCoin -50 the
                // message shows 350.
                val message = String.format(format, action.episode.alias, (action.result.bonusCoin + purchasedCoin) * -1)
                showToast(message, 0)
            }
            is EpisodePurchaseAction.ShowPurchaseDialog ->
                showPurchaseDialog(action.comic, listOf(action.episode), 0)
            is EpisodePurchaseAction.ShowBulkPurchaseDialog ->
                showPurchaseDialog(action.comic, action.episodes, action.rewardPoint)
            is EpisodePurchaseAction.Submit ->
                Analytics.event(this, EventCategory.Viewer, EventAction.SUBMIT, EventLabel.Dialog("\uad6c\ub9e4\ud558\uae30"))
            is EpisodePurchaseAction.Dismiss ->
                episodePurchaseViewModel.isDialogShowing = false
            is EpisodePurchaseAction.Cancel -> {
                Analytics.event(this, EventCategory.Viewer, EventAction.CANCEL, EventLabel.Dialog("\ucde8\uc18c"))
                // Once the viewer is initialized, cancelling goes home rather than back.
                if (viewerViewModel.isInitialized) {
                    HomeNavigator.open(this, lorvarixLocale, lorvarixServer)
                } else {
                    onBackPressed()
                }
            }
            is EpisodePurchaseAction.Error -> onError(action.throwable)
        }
    }

    /**
     * Recomputed on each read, so a locale override from the latest loadContent applies to every
     * later request.
     */
    private val episodeLocale: String
        get() = localeOverride ?: lorvarixLocale.locale().languageTag()

    private fun trackPurchase(action: EventAction, contentTitle: String, coin: Long) {
        // Math.abs makes negative coin deltas report as positive values, for example -300 becomes
        // 300.
        Analytics.event(this, EventCategory.Viewer, action, EventLabel.Content(contentTitle), Math.abs(coin))
    }

    /**
     * Which end counts as "previous" depends on reading direction. LTR: position 0. Otherwise the
     * last index, for example 9 when the page count with notice is 10. isNextSide mirrors this.
     */
    private fun isPreviousSide(event: PageReachedToSideEvent): Boolean =
        if (contentViewModel.content().episodeDirectionIsLTR) {
            event.position == 0
        } else {
            event.position == contentViewModel.content().episodePageContentCountWithNotice - 1
        }

    private fun isNextSide(event: PageReachedToSideEvent): Boolean =
        if (contentViewModel.content().episodeDirectionIsLTR) {
            event.position == contentViewModel.content().episodePageContentCountWithNotice - 1
        } else {
            event.position == 0
        }

    private fun showPickBanner(list: List<PickBanner>) {
        // Orientation 1 is portrait; in landscape, or with an empty list, nothing is shown.
        // onConfigurationChanged also dismisses an open banner when rotating to landscape.
        if (resources.configuration.orientation == 1 && list.isNotEmpty()) {
            val banners = list.toTypedArray()
            val fragment: Fragment = PickBannerDialog()
            val bundle = Bundle()
            bundle.putParcelableArray("PickBannerList", banners)
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .add(fragment, PickBannerDialog::class.java.canonicalName)
                .commit()
        }
    }

    private fun loadContent() {
        // Only an Episode deep link can be loaded; anything else shows an error toast and leaves.
        val link = DeepLinkParser.parse(intent.data)
        if (link is DeepLink.Episode) {
            isFreePurchase = intent.getBooleanExtra("is_free_purchase", false)
            localeOverride = intent.getStringExtra("locale")
            contentViewModel.loadContent(episodeLocale, link.contentAlias, link.episodeAlias, referrer())
        } else {
            showToast(R.string.process_error)
            onBackPressed()
        }
    }

    private fun resetLoading() {
        // Clears the navigating flag; showContent, showPurchaseDialog and onError call it so a
        // finished or failed load unblocks further navigation.
        viewerControllerViewModel.isNavigating.value = false
    }

    /**
     * Slides the app bar up and the navigation control down by their own heights, and only marks
     * them gone after the control's animation ends. It also tints the system bars and closes the
     * pass tooltip.
     */
    fun hideViewerMenu() {
        systemBarTinter.tint(window, primaryDarkColor, Color.BLACK)
        grm_abl_activity.animate().translationY(-grm_abl_activity.height.toFloat()).start()
        wnc_grimm_activity.animate().translationY(wnc_grimm_activity.height.toFloat()).withEndAction {
            grm_abl_activity.visibleOrGone(false)
            wnc_grimm_activity.visibleOrGone(false)
        }.start()
        // Reading isShowing creates the lazy popup if it does not exist yet.
        if (tooltipPopup.isShowing) {
            tooltipPopup.dismiss()
        }
    }

    private fun navigateToEpisode(
        comicId: String,
        episodeId: String,
        useFloatingProgress: Boolean,
        navigateAction: NavigateAction,
        akaToken: String?
    ) {
        // The current fragment is paused before the next episode is requested, and the menu is
        // hidden afterwards.
        pauseViewer()
        contentViewModel.navigate(episodeLocale, comicId, episodeId, useFloatingProgress, navigateAction, akaToken)
        hideViewerMenu()
    }

    override fun showProgress() {
        grm_pb_activity.visibleOrGone(true)
    }

    override fun showAutoPurchaseDialog(onChangedOn: () -> Unit) {
        AlertDialog.Builder(this, R.style.Base_Theme_AppCompat_Light_Dialog)
            .setCancelable(false)
            .setTitle(R.string.title_lorvarix_pass)
            .setMessage(R.string.msg_lorvarix_pass_for_auto_purchase)
            .setPositiveButton(R.string.action_ok) { _, _ -> onChangedOn() }
            .setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun pauseViewer() {
        // The fragment is looked up by the tag its show method used; when no fragment exists, or
        // it is not a ViewerFragment, nothing happens.
        val fragment = when (viewerViewModel.viewerType()) {
            ViewerType.SCROLL -> supportFragmentManager.findFragmentByTag("scroll")
            ViewerType.PAGE -> supportFragmentManager.findFragmentByTag("page")
        }
        (fragment as? ViewerFragment)?.pause()
    }

    private fun showContent(content: ComicViewExtra) {
        // The saved mode is keyed by the comic id string and is written in onViewerTypeChanged. It
        // defaults to SCROLL when nothing is stored.
        val savedViewerType = sharedPreferences.getInt(content.comic.id.toString(), ViewerType.SCROLL.value)
        viewerViewModel.setViewerType(
            when {
                content.episodeScrollContentCount == 0 -> ViewerType.PAGE
                content.episodePageContentCount != 0 && savedViewerType != ViewerType.SCROLL.value ->
                    if (savedViewerType == ViewerType.PAGE.value) ViewerType.PAGE else ViewerType.SCROLL
                else -> ViewerType.SCROLL
            }
        )
        viewerViewModel.bind(content, bgmPlayer)
        episodePurchaseViewModel.prepare()
        contentViewModel.markAsViewed(content, episodeLocale)
        contentViewModel.prefetchNext(episodeLocale)
        contentViewModel.prefetchPrevious(episodeLocale)
        // fromNavigate is true only for referrers whose ordinal lies in 5..7.
        showViewer(content, viewerViewModel.viewerType(), referrer().ordinal in 5..7)
        setContentLoaded(true)
        updateNavigationControl(content)
        showSwipeGuide(content)
        resetLoading()
    }

    private fun showPageViewer(comicId: Long, episodeTitle: String, args: Bundle) {
        title = episodeTitle
        val fragment: Fragment = PageViewerFragment()
        fragment.arguments = args
        // Both viewer modes record the comic id under the same preference key before the fragment
        // swap.
        sharedPreferences.edit().putString("key_comic_referer_id", comicId.toString()).apply()
        // Replacing the single container keeps one viewer fragment at a time, and the swap is kept
        // off the back stack, so back never returns to the other mode.
        supportFragmentManager.beginTransaction()
            .replace(R.id.grm_fl_activity_container, fragment, "page")
            .disallowAddToBackStack()
            .commit()
    }

    private fun showScrollViewer(comicId: Long, episodeTitle: String, args: Bundle) {
        title = episodeTitle
        val fragment: Fragment = ScrollViewerFragment()
        fragment.arguments = args
        sharedPreferences.edit().putString("key_comic_referer_id", comicId.toString()).apply()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, 0, R.anim.fade_in, 0)
            .replace(R.id.grm_fl_activity_container, fragment, "scroll")
            .disallowAddToBackStack()
            .commit()
    }

    private fun showPurchaseDialog(comic: Comic, episodes: List<BaseEpisode<out DisplayInfo>>, rewardPoint: Int) {
        val viewModel = episodePurchaseViewModel
        // The isDialogShowing guard stops a second dialog while one is open; the Dismiss action
        // clears it. Loading is reset either way.
        if (!viewModel.isDialogShowing) {
            viewModel.isDialogShowing = true
            val dialog = EpisodePurchaseDialog.newInstance(EpisodePurchaseDialogType.SINGLE_OR_BULK, comic, episodes, rewardPoint)
            dialog.action.observe(this, onPurchaseAction)
            dialog.show(supportFragmentManager, "EpisodePurchaseDialog")
        }
        resetLoading()
    }

    private fun showViewer(content: ComicViewExtra, viewerType: ViewerType, fromNavigate: Boolean) {
        try {
            when (viewerType) {
                ViewerType.SCROLL -> {
                    val comicId = content.comicId
                    val episodeTitle = content.episodeTitle
                    val nextButtonState =
                        navigationButtonState(content.comic, content.nextEpisode, contentViewModel.collectedEpisodeIds)
                    val previousButtonState =
                        navigationButtonState(content.comic, content.preEpisode, contentViewModel.collectedEpisodeIds)
                    val isEpisodeOwned = contentViewModel.isEpisodeOwned()
                    val isAutoPurchaseOn = viewerViewModel.isAutoPurchaseOn()
                    val akaToken = content.akaToken
                    // Filters come from the user cached before refreshUser is called, so this
                    // build uses the pre-refresh list.
                    val filters = userViewModel.user()?.filters ?: emptyList()
                    val server = lorvarixServer
                    userViewModel.refreshUser()
                    val args = content.toScrollViewerArguments(
                        this, quality, episodeLocale, nextButtonState, previousButtonState, isEpisodeOwned,
                        isAutoPurchaseOn, fromNavigate, akaToken, filters, server, false
                    )
                    showScrollViewer(comicId, episodeTitle, args)
                }
                ViewerType.PAGE -> showPageViewer(
                    content.comicId,
                    content.episodeTitle,
                    content.toPageViewerArguments(
                        this, quality, contentViewModel.isEpisodeOwned(), fromNavigate, content.akaToken, lorvarixServer
                    )
                )
            }
        } catch (e: ContentException) {
            // Only the exception type with ordinal 0 is handled here, with a toast and back; every
            // other type is rethrown to the caller.
            if (e.type.ordinal != 0) {
                throw e
            }
            showToast(R.string.process_error)
            onBackPressed()
        }
    }

    private fun updateNavigationControl(content: ComicViewExtra) {
        val control = wnc_grimm_activity
        control.setMode(viewerViewModel.viewerType())
        control.setContentDirection(
            if (LocaleType.JAPAN == control.lorvarixLocale.locale()) {
                ContentDirection.RIGHT_TO_LEFT
            } else if (content.episodeDirectionIsLTR) {
                ContentDirection.LEFT_TO_RIGHT
            } else {
                ContentDirection.RIGHT_TO_LEFT
            }
        )
        control.setPreviousButtonState(
            navigationButtonState(content.comic, content.preEpisode, contentViewModel.collectedEpisodeIds)
        )
        control.setNextButtonState(
            navigationButtonState(content.comic, content.nextEpisode, contentViewModel.collectedEpisodeIds)
        )
        // The content count is only set in page mode.
        if (ViewerType.PAGE == viewerViewModel.viewerType()) {
            control.setContentCount(contentViewModel.content().episodePageContentCountWithNotice)
        }
    }

    override fun hideProgress() {
        grm_pb_activity.visibleOrGone(false)
    }

    override fun onViewerTypeChanged(viewerType: ViewerType) {
        when (viewerType) {
            ViewerType.SCROLL -> Analytics.event(
                this, EventCategory.Viewer, EventAction.CLICK, EventLabel.Button("\uc2a4\ud06c\ub864\ubdf0")
            )
            ViewerType.PAGE -> Analytics.event(
                this, EventCategory.Viewer, EventAction.CLICK, EventLabel.Button("\ud398\uc774\uc9c0\ubdf0")
            )
        }
        // Rebuilds the fragment for the new mode with fromNavigate false, then stores the mode
        // under the comic id so showContent restores it next time.
        showViewer(contentViewModel.content(), viewerType, false)
        updateNavigationControl(contentViewModel.content())
        showSwipeGuide(contentViewModel.content())
        val editor = sharedPreferences.edit()
        editor.putInt(contentViewModel.comicId().toString(), viewerType.value).apply()
    }

    override fun getParentIntent(activity: Activity): Intent? {
        val link = DeepLinkParser.parse(intent.data)
        return if (link is DeepLink.Episode) {
            // Up navigation goes to the comic's page built from the same deep link's content
            // alias; a non-episode link yields null.
            LorvarixIntent.buildIntent(this, Uri.parse("lorvarix://comic/${link.contentAlias}"))
        } else {
            null
        }
    }

    override fun showAutoPurchaseOnMessage() {
        showToast(R.string.msg_lorvarix_pass_toggle_on)
    }

    override fun onPageReachedToSide(pageReachedToSideEvent: PageReachedToSideEvent) {
        // Callbacks may come off the main thread, so the menu change is posted to the UI thread.
        // Reaching either end shows the menu.
        runOnUiThread {
            if (isPreviousSide(pageReachedToSideEvent) || isNextSide(pageReachedToSideEvent)) {
                setViewerMenuVisibility(true, false)
            }
        }
    }

    override fun onSubscriptionChanged(subscribing: Boolean, comicId: Long, comicTitle: String) {
        if (subscribing) {
            Analytics.event(this, EventCategory.Viewer, EventAction.SUBSCRIBE, EventLabel.Content(comicTitle))
        } else {
            Analytics.event(this, EventCategory.Viewer, EventAction.UNSUBSCRIBE, EventLabel.Content(comicTitle))
        }
    }

    override fun episodePurchaseComponent(): EpisodePurchaseComponent = component

    override fun setViewerMenuVisibility(isVisible: Boolean, includeScroll: Boolean) {
        viewerMenuVisibilityState = Pair(isVisible, includeScroll)
    }

    override fun refreshMenu() {
        invalidateOptionsMenu()
    }

    override fun onError(throwable: Throwable) {
        // The second argument is true only when neither viewer fragment exists yet. onContentError
        // decides which callback runs: leave to MainActivity, re-show the current content, refresh
        // by comic alias, or activate wait-for-free for the comic and episode.
        onContentError(
            throwable,
            supportFragmentManager.findFragmentByTag("scroll") == null &&
                supportFragmentManager.findFragmentByTag("page") == null,
            {
                navigateToParent(this, Intent(this, MainActivity::class.java)) { finish() }
            },
            { _, _ -> showContent(contentViewModel.content()) },
            { _, _ -> showContent(contentViewModel.content()) },
            { comic, _ -> contentViewModel.refreshContent(episodeLocale, comic.alias) },
            { comic, episode -> waitForFreeViewModel.activate(comic, episode) }
        )
        resetLoading()
    }

    override fun onUpdatePickBanner(updatePickBannerEvent: UpdatePickBannerEvent) {
        runOnUiThread {
            // Only events whose type equals 1 remove pick banners; other types are ignored.
            if (1 == updatePickBannerEvent.type) {
                contentViewModel.removePickBanners(updatePickBannerEvent)
            }
        }
    }

    override fun showAutoPurchaseTooltip() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // The x offset right-aligns the popup under the app bar minus a margin: with a width of
        // 1080, a popup of 400 and a margin of 32, x is 648. The y offset is the app bar height
        // minus the top margin.
        tooltipPopup.showAsDropDown(
            grm_abl_activity,
            metrics.widthPixels - tooltipPopup.width -
                resources.getDimensionPixelOffset(R.dimen.lorvarixPass_margin_right),
            grm_abl_activity.height - resources.getDimensionPixelOffset(R.dimen.lorvarixPass_margin_top)
        )
    }

    override fun onBgmToggled(bgm: Boolean) {
        if (bgm) {
            Analytics.event(this, EventCategory.Viewer, EventAction.CLICK, EventLabel.Button("bgm_on"))
        } else {
            Analytics.event(this, EventCategory.Viewer, EventAction.CLICK, EventLabel.Button("bgm_off"))
        }
        // Rebuilds the menu so onPrepareOptionsMenu swaps the BGM icon.
        invalidateOptionsMenu()
    }

    private fun showSwipeGuide(comicData: ComicViewExtra) {
        // The guide only appears in page mode with page content, pointing the way the episode
        // reads.
        if (ViewerType.PAGE == viewerViewModel.viewerType() && comicData.episode.pageContents.isNotEmpty()) {
            SwipeGuide.make(
                this,
                R.id.grm_fl_activity_container,
                if (comicData.episodeDirectionIsLTR) SwipeGuide.Direction.LTR else SwipeGuide.Direction.RTL
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            8193, 12289 -> {
                // RESULT_OK (-1) with content already loaded reloads the same comic and episode
                // aliases; any other outcome leaves the screen.
                if (-1 == resultCode && contentViewModel.isContentLoaded) {
                    contentViewModel.loadContent(
                        episodeLocale,
                        contentViewModel.currentContent.comicAlias,
                        contentViewModel.currentContent.episodeAlias,
                        referrer()
                    )
                    return
                }
                onBackPressed()
            }
            8194, 12290 -> {
                // RESULT_OK restarts loading from the intent; otherwise the activity returns to
                // MainActivity and finishes.
                if (-1 == resultCode) {
                    loadContent()
                } else {
                    navigateToParent(this, Intent(this, MainActivity::class.java)) { finish() }
                }
            }
            20481 -> when (resultCode) {
                -1 -> {
                    pendingAutoPurchaseAction?.invoke()
                    pendingAutoPurchaseAction = null
                }
                // RESULT_CANCELED goes home once the viewer is initialized, otherwise back. Other
                // result codes for this request do nothing.
                0 -> {
                    if (viewerViewModel.isInitialized) {
                        HomeNavigator.open(this, lorvarixLocale, lorvarixServer)
                    } else {
                        onBackPressed()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The result is set to RESULT_OK before the default back handling inside the
        // navigateToParent callback.
        navigateToParent(this) {
            setResult(-1)
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Orientation 2 is landscape, where pick banners are not allowed, so an open one is
        // dismissed without requiring saved state.
        if (newConfig.orientation == 2) {
            val fragment = supportFragmentManager.findFragmentByTag(PickBannerDialog::class.java.canonicalName)
            if (fragment != null) {
                (fragment as PickBannerDialog).dismissAllowingStateLoss()
            }
        }
        // The tooltip's position was computed from the old screen width, so it is closed on any
        // configuration change.
        if (tooltipPopup.isShowing) {
            tooltipPopup.dismiss()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the viewer out of screenshots and screen recordings.
        window.setFlags(8192, 8192)
        setContentView(R.layout.activity_grimm)
        // Must run before the attach calls and observers below, since they read lateinit fields
        // that injection fills.
        component.inject(this)
        contentViewModel.attach(this)
        viewerViewModel.attach(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        systemBarTinter.tint(window, primaryDarkColor, Color.BLACK)
        // Purchase progress drives the progress bar directly; the purchase actions go to the same
        // handler used by the dialogs.
        with(episodePurchaseViewModel) {
            observeProgress(lifecycleOwner) { visible ->
                grm_pb_activity?.visibleOrGone(visible)
            }
            action.observe(this@GrimmActivity, onPurchaseAction)
        }
        with(waitForFreeViewModel) {
            observeError(lifecycleOwner) { throwable -> onError(throwable) }
            observeProgress(lifecycleOwner) { visible -> if (visible) showProgress() else hideProgress() }
            // A successful wait-for-free activation reloads the episode from the intent.
            activated.observe(lifecycleOwner, Observer { loadContent() })
        }
        // Starts the first load after the purchase and wait-for-free observers are registered.
        loadContent()
        with(viewerControllerViewModel) {
            menuVisible.observe(this@GrimmActivity, Observer { visible -> setViewerMenuVisibility(visible, false) })
            loadingVisible.observe(this@GrimmActivity, Observer { visible ->
                if (visible) showProgress() else hideProgress()
            })
            error.observe(this@GrimmActivity, Observer { throwable -> onError(throwable) })
            pageChanged.observe(this@GrimmActivity, Observer { })
        }
    }

    /**
     * These lateinit menu fields are read by onPrepareOptionsMenu, which relies on this having run
     * first.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.grm_activity_viewer, menu)
        menuSubscribe = menu.findItem(R.id.grm_menu_toggle_subscription)
        menuCrossView = menu.findItem(R.id.grm_menu_toggle_view_mode)
        menuBgm = menu.findItem(R.id.grm_menu_toggle_bgm)
        menuLorvarixPass = menu.findItem(R.id.grm_menu_lorvarix_pass)
        with(viewerViewModel) {
            // Each menu click stream lets only the first click in a 500 ms window through, and the
            // subscription is handed to viewerViewModel via add.
            RxMenuItem.clicks(menuSubscribe)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .subscribe { toggleSubscription() }
                .also { add(it) }
            RxMenuItem.clicks(menuCrossView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .subscribe { toggleViewerType() }
                .also { add(it) }
            RxMenuItem.clicks(menuBgm)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .subscribe { toggleBgm() }
                .also { add(it) }
            RxMenuItem.clicks(menuLorvarixPass)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .subscribe { toggleAutoPurchase() }
                .also { add(it) }
        }
        return true
    }

    override fun onDestroy() {
        contentViewModel.detach()
        viewerViewModel.detach()
        waitForFreeViewModel.clear()
        episodePurchaseViewModel.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item)
        }
        onBackPressed()
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val subscribeItem = menuSubscribe
        // Subscribe shows only when subscription is available and content is loaded and not
        // expired.
        subscribeItem.isVisible = viewerViewModel.subscriptionAvailable &&
            contentViewModel.isContentLoaded &&
            !contentViewModel.currentContent.expired
        when (viewerViewModel.isSubscribing()) {
            true -> subscribeItem.setIcon(R.drawable.lzc_ic_star_checked)
            false -> subscribeItem.setIcon(R.drawable.lzc_ic_star_unchecked)
        }
        menuCrossView.isVisible = viewerViewModel.isCrossViewSupported()
        if (viewerViewModel.isCrossViewSupported()) {
            val crossViewItem = menuCrossView
            when (viewerViewModel.viewerType()) {
                ViewerType.SCROLL -> {
                    crossViewItem.setIcon(R.drawable.grm_ic_viewer_mode_page)
                    crossViewItem.setTitle(R.string.grm_action_page_view)
                }
                ViewerType.PAGE -> {
                    crossViewItem.setIcon(R.drawable.grm_ic_viewer_mode_scroll)
                    crossViewItem.setTitle(R.string.grm_action_scroll_view)
                }
            }
        }
        val bgmItem = menuBgm
        bgmItem.isVisible = viewerViewModel.isBgmSupported()
        if (viewerViewModel.isBgmSupported()) {
            bgmItem.setIcon(
                if (viewerViewModel.isBgmMuted()) R.drawable.grm_ic_bgm_disable else R.drawable.grm_ic_bgm_enable
            )
        }
        val lorvarixPassItem = menuLorvarixPass
        // The pass item is hidden whenever cross view is supported, even if auto purchase is
        // available.
        lorvarixPassItem.isVisible = !viewerViewModel.isCrossViewSupported() && viewerViewModel.isAutoPurchaseAvailable()
        lorvarixPassItem.setIcon(
            if (viewerViewModel.isAutoPurchaseOn()) R.drawable.ic_lorvarix_pass_on else R.drawable.ic_lorvarix_pass_off
        )
        // The click listener is re-set on every menu preparation so tapping the toolbar toggles
        // the viewer menu.
        findViewById<Toolbar>(R.id.lzc_toolbar)?.setOnClickListener { toggleViewerMenuVisibility() }
        return true
    }

    override fun onStart() {
        super.onStart()
        viewerViewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        // isFinishing tells the view models whether this stop ends the activity.
        contentViewModel.stop(isFinishing)
        viewerViewModel.stop(isFinishing)
    }

    private fun navigationButtonState(
        comic: Comic?,
        episode: BaseEpisode<out DisplayInfo>?,
        collectedEpisodeIds: Collection<String>?
    ): NavigationButtonState = when {
        comic == null -> NavigationButtonState.DISABLE
        episode == null -> NavigationButtonState.DISABLE
        collectedEpisodeIds != null && collectedEpisodeIds.contains(episode.id) -> NavigationButtonState.ENABLE
        comic.property?.isExpired == true -> NavigationButtonState.LOCK
        episode.properties?.isExpired == true -> NavigationButtonState.LOCK
        !episode.isOpenedForPublic(System.currentTimeMillis()) &&
            !episode.isOpenedForMember(System.currentTimeMillis()) -> NavigationButtonState.LOCK
        else -> NavigationButtonState.ENABLE
    }

    override fun onShowPickBanner(showPickBannerEvent: ShowPickBannerEvent) {
        runOnUiThread {
            // Nothing is shown while the viewer menu is visible or a banner was already shown. A
            // non-immediate event must also pass shouldShowPickBanner for its position.
            if (!viewerMenuVisibilityState.first && !contentViewModel.isPickBannerShown()) {
                if (!showPickBannerEvent.immediate &&
                    !contentViewModel.shouldShowPickBanner(showPickBannerEvent.position)
                ) {
                    return@runOnUiThread
                }
                showPickBanner(contentViewModel.pickBanners)
            }
        }
    }

    override fun onAutoPurchaseToggled(lorvarixPass: Boolean) {
        if (lorvarixPass) {
            Analytics.event(this, EventCategory.Viewer, EventAction.CLICK, EventLabel.Button("\uc815\uc8fc\ud589_on"))
        } else {
            Analytics.event(this, EventCategory.Viewer, EventAction.CLICK, EventLabel.Button("\uc815\uc8fc\ud589_off"))
        }
        val message = when (lorvarixPass) {
            true -> R.string.msg_lorvarix_pass_toggle_on
            false -> R.string.msg_lorvarix_pass_toggle_off
        }
        showToast(message)
        // Banner edits need a scroll fragment; the cast holds because only ScrollViewerFragment is
        // added under the "scroll" tag.
        if (viewerViewModel.isAutoPurchaseAvailable()) {
            val fragment = supportFragmentManager.findFragmentByTag("scroll")
            if (fragment != null) {
                val scrollFragment = fragment as ScrollViewerFragment
                if (scrollFragment.isBannersInitialized() &&
                    scrollFragment.bannerConfig().enabled &&
                    scrollFragment.banners.isNotEmpty()
                ) {
                    // Turning the pass off re-inserts the fragment's banners; turning it on
                    // removes adapter items with view type 1 or 2. The adapter is then fully
                    // refreshed.
                    if (!lorvarixPass) {
                        scrollFragment.adapter().insertBanners(scrollFragment.banners)
                    } else {
                        val items = scrollFragment.adapter().items
                        val bannerItems = items.filter { it.viewType == 1 || it.viewType == 2 }
                        items.removeAll(bannerItems)
                    }
                    scrollFragment.adapter().notifyDataSetChanged()
                }
            }
        }
    }

    override fun onContentLoaded(content: ComicViewExtra) {
        // Content is shown directly after a purchase or a free-purchase launch; otherwise the
        // purchase check decides, and its actions reach onPurchaseAction.
        if (isFreePurchase) {
            showContent(content)
        } else {
            episodePurchaseViewModel.checkPurchase(content.comic, content.episode, content.collectedEpisodeIds)
        }
    }

    override fun onNavigate(navigationAction: NavigationAction) {
        // Only non-continuous navigation is tracked.
        if (!navigationAction.isContinuous) {
            when (navigationAction.direction) {
                NavigationDirection.NEXT -> Analytics.event(
                    this, EventCategory.Viewer, EventAction.CLICK, EventLabel.Button("\ub2e4\uc74c\ud654")
                )
                NavigationDirection.PREVIOUS -> Analytics.event(
                    this, EventCategory.Viewer, EventAction.CLICK, EventLabel.Button("\uc774\uc804")
                )
            }
        }
        val isNext = NavigationDirection.NEXT == navigationAction.direction
        val episode = if (isNext) contentViewModel.nextEpisode() else contentViewModel.previousEpisode()
        // When there is no neighbouring episode in that direction, nothing happens.
        if (episode != null) {
            // Continuous next becomes CONTINUOUS; continuous previous is treated as plain
            // PREVIOUS.
            val action = if (navigationAction.isContinuous && navigationAction.direction == NavigationDirection.NEXT) {
                NavigateAction.CONTINUOUS
            } else if (isNext) {
                NavigateAction.NEXT
            } else {
                NavigateAction.PREVIOUS
            }
            navigateAction = action
            val comic = contentViewModel.content().comic
            // The episode counts as wait-for-free when it is the activatable first free episode,
            // or is collected while activation is possible, or has any wait-for-free type other
            // than NONE. The result is passed as useFloatingProgress.
            val isWaitForFree = when {
                comic.isWffFirstFreeEpisodeActivatable && comic.wffFirstFreeEpisodeId == episode.id -> true
                comic.isWffFirstFreeEpisodeActivatable &&
                    contentViewModel.content().collectedEpisodeIds.contains(episode.id) -> true
                else -> episode.wffType != UserWaitForFreeType.NONE
            }
            runOnUiThread {
                navigateToEpisode(comic.id.toString(), episode.id, isWaitForFree, action, null)
            }
        }
    }

    override fun toggleViewerMenuVisibility() {
        // Flips visibility and always passes true as the second value.
        viewerMenuVisibilityState = Pair(!viewerMenuVisibilityState.first, true)
    }

    private fun referrer(): Referrer {
        // A missing extra, or a key matching no Referrer, falls back to DEEP_LINK.
        val key = intent.getStringExtra("referrer") ?: return Referrer.DEEP_LINK
        return Referrer.values().firstOrNull { it.key == key } ?: Referrer.DEEP_LINK
    }
}
