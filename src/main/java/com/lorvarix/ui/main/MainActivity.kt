/*
 * Hosts the main screen: a view pager of tabs, a drawer and a bottom bar, driven chiefly by two
 * view models. MainViewModel holds the tab list and selection and emits UI actions, which are
 * dialogs or callbacks. MainViewModel3 loads the main data, banner, user state and update check.
 * Tab choices from the bar, from deep links and from restored state pass through selectTab or
 * scrollTo, which move the pager and tell each MainView fragment. Dialogs shown for UI actions
 * share one pending callback in dialogCallback, run once by onDialogFinished. An account-update
 * work request enqueued at start reloads the main data when it succeeds.
 */
package com.lorvarix.ui.main

import analytics.MainAnalytics
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.auth.UserSessionRepository
import app.promo.frontbanner.FrontBannerDialogFragment
import app.error.BaseActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.lorvarix.comics.R
import com.lorvarix.comics.worker.account.UpdateAccountWorker
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import com.lorvarix.library.data.core.explore.ExplorePreference
import app.databinding.MainNavigationBinding
import app.di7.RepositoryComponent
import app.eltetec.appComponent
import app.mainmenu.MainNavigationFragment
import app.user.legacy.UserInfo
import app.collections3.DialogClickListener as OpenBookmarkListener
import app.pushsettings.PushAgreementDialogFragment
import app.settings.TransferAgreementDialogFragment
import com.lorvarix.library.data.core.isms.TransferAgreementState
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.library.data.core.main.MainNavigation
import kotlinx.coroutines.CoroutineScope
import ui.main.BookmarkEvent
import ui.main.CallbackEvent
import ui.main.DialogClickListener
import ui.main.DialogDismissListener
import ui.main.LogoutAction
import ui.main.MainActivityInitializer
import ui.main.PromotionBannerEvent
import ui.main.PushAgreementEvent
import ui.main.UiEvent
import app.user.legacy.UserInfoRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.main.MainPage
import ui.main.MainPageResolver
import ui.main.MainView
import ui.main.MainViewModel
import app.menu.NavigateUpCallback
import navigation.BottomNavigationItem
import app.ui.dialog.ErrorPresenter
import app.ui.dialog.ToastErrorPresenter
import util.setTabletOrientation
import util.setUpWindow
import app.main2.MainViewModel3
import app.actions.DispatchLambda
import app.checkstate.CheckState
import app.common.getIntentValue
import app.common.getParcelableValue
import com.lorvarix.api.common.model.AppVersion
import ui.main.MainPreferenceKey
import javax.inject.Inject

/**
 * Errors are shown through ToastErrorPresenter by delegation. Both navigation listener interfaces
 * declare onNavigationItemSelected, so that one method serves both.
 */
class MainActivity :
    BaseActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    NavigationBarView.OnItemSelectedListener,
    ErrorPresenter by ToastErrorPresenter() {

    private val analytics = MainAnalytics()

    /**
     * Built once on first use. It is null when appComponent is null, and then onCreate injects
     * nothing.
     */
    private val component by lazy {
        appComponent?.let {
            RepositoryComponent.builder()
                .appComponent(it)
                .build()
        }
    }

    @Inject
    lateinit var userViewModel: UserSessionRepository

    @Inject
    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until onCreate inflates it, so most uses go through safe calls.
     */
    @JvmField
    var binding: MainNavigationBinding? = null

    /**
     * Created through the injected factory, so it can only be read after injection in onCreate.
     */
    val homeViewModel: MainViewModel3 by viewModels { viewModelFactory }

    /**
     * This screen's entry in UserInfoRegistry: user info dispatched after a sign-in reaches its
     * view model through the ActivityHolder.
     */
    private val subscribeListener by lazy {
        // Lazy, so the Pair that onCreate adds to the registry is the same instance that onDestroy
        // removes.
        Pair(UserInfo::class.java, MainActivityInitializer(this, 2).invoke())
    }

    /** The callback of the dialog on screen; it runs when that dialog is finished with. */
    private var dialogCallback: (() -> Any?)? = null

    /**
     * Recomputes the Presents page range on every page change. onDestroy unregisters it from the
     * pager.
     */
    internal val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateVisibility()
        }
    }

    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            homeViewModel.loadMain()
        }
    }

    /**
     * The orientation is reapplied on every configuration change, before the superclass handles
     * it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()
        // Injection comes before super.onCreate, so the injected fields are set before anything in
        // or after super.onCreate reads them.
        component?.inject(this)

        super.onCreate(savedInstanceState)
        // Back first closes the drawer and then navigates up.
        onBackPressedDispatcher.addCallback(
            this,
            NavigateUpCallback(this, null as Intent?) { closeDrawer(); (it as NavigateUpCallback).navigateUp() }
        )

        binding = MainNavigationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setUpWindow()
        try {
            // A front banner dialog that the fragment manager still holds from an earlier instance
            // is removed at once and synchronously. Any failure here is ignored.
            supportFragmentManager.findFragmentByTag(FrontBannerDialogFragment::class.java.canonicalName)
                ?.let {
                    supportFragmentManager
                        .beginTransaction()
                        .remove(it)
                        .commitNowAllowingStateLoss()
                }
        } catch (e: Throwable) {
            // 배너 제거에 실패해도 계속 진행
        }

        MobileAds.initialize(this)

        // Places the drawer's navigation fragment synchronously. If that throws, the back
        // dispatcher is invoked instead.
        try {
            if (binding != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.main_navigation_view_container, MainNavigationFragment())
                    .commitNow()
            }
        } catch (e: Throwable) {
            onBackPressedDispatcher.onBackPressed()
        }

        // 하단 탭 목록에 없는 메뉴 제거
        binding?.bottomNavigation?.let {
            // Items are collected first and removed after the loop, because removing inside the
            // index loop would shift later items down and skip some. For example, a bar of five
            // items where the view model lists four loses the one item whose id matches no menuId.
            val footPrints = mutableListOf<MenuItem>()
            for (index in 0 until it.menu.size()) {
                val menu = it.menu.getItem(index)
                val item = mainViewModel.bottomNavigationItems.firstOrNull { b ->
                    b.menuId == menu.itemId
                }

                if (item != null) {
                    continue
                }

                footPrints.add(menu)
            }

            for (fp in footPrints) {
                it.menu.removeItem(fp.itemId)
            }

            // The listener is attached only after the bar holds just the view model's tabs.
            it.setOnItemSelectedListener(this)
        }

        // A change in snooze data reapplies the Presents range for the current page.
        homeViewModel.snoozeLiveData.observe(this) {
            updateVisibility()
        }

        homeViewModel.loadMain()
        homeViewModel.loadUserState()

        // Each request of the view model (a dialog to show, a callback to run) closes the drawer
        // first.
        mainViewModel.mainUiActionState.observe(this) {
            closeDrawer()
            showUiEvent(it)
        }

        homeViewModel.loadBanner()

        // Each new UI state moves the pager to its tab without animation.
        mainViewModel.mainUiState.observe(this) {
            scrollTo(it.bottomNavigationItem)
        }

        // Gives the layout's data binding the lifecycle and the view model, so bound views follow
        // its LiveData.
        binding?.apply {
            lifecycleOwner = this@MainActivity
            mainViewModel = this@MainActivity.mainViewModel
        }

        // Sets up the pager and selects the first tab; a deep link in the intent goes through the
        // same handler as onNewIntent.
        MainActivityInitializer(this, 1).invoke()

        UserInfoRegistry.pendingUserInfo.add(subscribeListener)

        // The signed-in user's transfer agreement (loadBanner): an early one is asked for in its
        // dialog, as the sign-in screen asks for it.
        homeViewModel.errorLiveData.observe(this) {
            if (it == TransferAgreementState.Early) {
                // The agreement dialog is full screen, cannot be cancelled, and its finish lambda
                // does nothing.
                TransferAgreementDialogFragment {}.apply {
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Material3_Dialog_FullScreen)
                    isCancelable = false
                }.show(supportFragmentManager, TransferAgreementDialogFragment::class.simpleName)
            }
        }

        // This is observed before the same unique name is enqueued below. Any SUCCEEDED entry in
        // the list reloads the main data.
        WorkManager.getInstance(this)
            .getWorkInfosForUniqueWorkLiveData("unique_work_update_account")
            .observe(this) { workInfos ->
                if (workInfos.any { it.state == WorkInfo.State.SUCCEEDED }) {
                    homeViewModel.loadMain()
                }
            }

        // The update check's outcome goes to its router: a forced update opens the update screen,
        // any other outcome goes on with the dialogs, which start with the push agreement. The
        // splash hands its state and version over; without them a fresh check runs.
        val updateRouter = DispatchLambda(15, { mainViewModel.checkPushAgreement() }, this)
        homeViewModel.navigationLiveData.observe(this) { updateRouter(it) }
        homeViewModel.updateCheckState(
            intent.getIntentValue(MainPreferenceKey.UpdateCheckState)?.let { CheckState.valueOf(it) },
            intent.getParcelableValue(MainPreferenceKey.ApplicationVersion) as AppVersion?
        )

        // REPLACE cancels a still-unfinished request under this name and starts this one, so each
        // onCreate runs one fresh account update.
        WorkManager.getInstance(this)
            .beginUniqueWork(
                "unique_work_update_account",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.from(UpdateAccountWorker::class.java)
            )
            .enqueue()
    }

    override fun onDestroy() {
        // cancelAllWork stops every WorkManager request of the app, not only the account update
        // enqueued in onCreate.
        WorkManager.getInstance(this).cancelAllWork()
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        mainViewModel.dispose2()
        UserInfoRegistry.pendingUserInfo.remove(subscribeListener)
        super.onDestroy()
    }

    /**
     * Each known item records its tab label for analytics and then selects its tab with fromUser
     * true. Unknown ids only close the drawer. Returning false keeps the bar from marking the
     * tapped item itself, so the shown tab follows the view model.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        closeDrawer()
        when (item.itemId) {
            R.id.menu_activity_main_home -> {
                trackTab("홈")
                selectTab(BottomNavigationItem.Home, true)
            }

            R.id.menu_activity_main_explore -> {
                trackTab("연재")
                selectTab(BottomNavigationItem.Explore, true)
            }

            R.id.menu_activity_main_free -> {
                trackTab("무료")
                selectTab(BottomNavigationItem.Free, true)
            }

            R.id.menu_activity_main_presents -> {
                trackTab("선물함")
                selectTab(BottomNavigationItem.Presents, true)
            }

            R.id.menu_activity_main_library -> {
                trackTab("내서재")
                selectTab(BottomNavigationItem.Library, true)
            }
        }
        return false
    }

    /**
     * The tab choice goes to MainViewModel, which is handed MainViewModel3 as well.
     */
    fun selectTab(item: BottomNavigationItem, fromUser: Boolean) {
        mainViewModel.selectBottomNavigationItem(homeViewModel, item, fromUser)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let {
            // The elvis return leaves onNewIntent when the URI maps to no page. An intent without
            // data is also ignored.
            handleDeepLink(MainPageResolver.resolvePage(it) ?: return)
        }
    }

    override fun onPause() {
        // The drawer is closed whenever the screen pauses, so it is shut on return.
        closeDrawer()
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (binding != null) {
            // The pager position is mapped to a tab through the view model's tab list, and
            // positions outside it are ignored. Home only scrolls, while other tabs are reselected
            // with fromUser false.
            val position = binding?.viewPager?.currentItem
            position?.let {
                mainViewModel.bottomNavigationItems.getOrNull(it)?.let {
                    if (it == BottomNavigationItem.Home) {
                        scrollTo(it)
                    } else {
                        mainViewModel.selectBottomNavigationItem(homeViewModel, it, false)
                    }
                }
            }
        }
    }

    /**
     * Jumps to the tab's pager index without smooth scrolling. Only fragments held directly by
     * supportFragmentManager that implement MainView are told, not their child fragments.
     */
    fun scrollTo(item: BottomNavigationItem) {
        binding?.viewPager?.setCurrentItem(
            mainViewModel.indexOfBottomNavigationItem(item),
            false
        )
        supportFragmentManager.fragments
            .filterIsInstance<MainView>()
            .forEach {
                it.selectBottomNavigationItem(item)
            }
    }

    /**
     * Closes the drawer on the start side; it does nothing when binding is null.
     */
    fun closeDrawer() {
        binding?.drawerLayout?.closeDrawer(GravityCompat.START)
    }

    /**
     * Signs out: runs LogoutAction on the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchSync() {
        lifecycleScope.launch(Dispatchers.Main, block = LogoutAction(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The pager index maps to a tab through bottomNavigationItems, and an index outside that list
     * gives null. The second argument of setPageRange is 0 on Presents and null anywhere else. For
     * example, when the pager sits on the Presents index, the call becomes setPageRange(null, 0).
     */
    fun updateVisibility() {
        val currentItem = binding?.viewPager?.currentItem?.let {
            mainViewModel.bottomNavigationItems.getOrNull(it)
        }
        val snooze = if (currentItem == BottomNavigationItem.Presents) {
            0
        } else {
            null
        }
        homeViewModel.setPageRange(null, snooze)
    }

    /**
     * Deep-link selections pass fromUser false. Explore pages also hand the authority's value and
     * path to setPreference, and library pages hand the authority's value to setToken. Home, Free
     * and Presents only switch tabs, and any other page does nothing.
     */
    internal fun handleDeepLink(e: MainPage) {
        when (e) {
            MainPage.Home -> {
                selectTab(BottomNavigationItem.Home, false)
            }

            MainPage.SeriesComic -> {
                selectTab(BottomNavigationItem.Explore, false)
                ExplorePreference.Authority.SeriesComic.let {
                    homeViewModel.setPreference(it.getValue(), it.getPath())
                }
            }

            MainPage.RankingHome -> {
                selectTab(BottomNavigationItem.Explore, false)
                ExplorePreference.Authority.RankingHome.let {
                    homeViewModel.setPreference(it.getValue(), it.getPath())
                }
            }

            MainPage.Free -> {
                selectTab(BottomNavigationItem.Free, false)
            }

            MainPage.Presents -> {
                selectTab(BottomNavigationItem.Presents, false)
            }

            MainPage.Recents -> {
                selectTab(BottomNavigationItem.Library, false)
                homeViewModel.setToken(LibraryPreference.Authority.Recents.getValue())
            }

            MainPage.Subscriptions -> {
                selectTab(BottomNavigationItem.Library, false)
                homeViewModel.setToken(LibraryPreference.Authority.Subscriptions.getValue())
            }

            MainPage.Collections -> {
                selectTab(BottomNavigationItem.Library, false)
                homeViewModel.setToken(LibraryPreference.Authority.Collections.getValue())
            }
            else -> {
            }
        }
    }

    private fun trackTab(label: String) {
        analytics.trackTab(label)
    }

    /** Shows the present count of the main navigation as the Presents tab's badge. */
    fun updateBadge(mainNavigation: MainNavigation?) {
        // For example, present 3 shows 3 on the Presents badge, while present 0 or a null
        // navigation removes the badge.
        binding?.bottomNavigation?.let {
            val present = mainNavigation?.present ?: 0
            if (present > 0) {
                it.getOrCreateBadge(R.id.menu_activity_main_presents).number = present
            } else {
                it.removeBadge(R.id.menu_activity_main_presents)
            }
        }
    }

    /**
     * Shows what the view model asks for: the push agreement, the front banner or the episode
     * last read, each as a dialog that calls onDialogFinished once it is done with, or runs a
     * callback at once.
     */
    private fun showUiEvent(event: UiEvent) {
        when (event) {
            is PushAgreementEvent -> {
                // Only the latest dialog's callback is kept, so showing another dialog replaces
                // it.
                dialogCallback = event.callback::invoke
                PushAgreementDialogFragment().apply {
                    pushAgreement = event.pushAgreementState
                    dismissAction = { onDialogFinished() }
                }.show(supportFragmentManager, PushAgreementDialogFragment::class.java.canonicalName)
            }

            is PromotionBannerEvent -> {
                dialogCallback = event.callback::invoke
                FrontBannerDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("front_banner_dialog_fragment_parcelable", event.promotionBanner)
                    }
                    onDismissCallback = { onDialogFinished() }
                }.show(supportFragmentManager, FrontBannerDialogFragment::class.java.canonicalName)
            }

            is BookmarkEvent -> {
                // The bookmark dialog stores no callback, so a pending one from an earlier dialog
                // is dropped.
                dialogCallback = null
                MaterialAlertDialogBuilder(this)
                    .setMessage(getString(R.string.main_bookmark_dialog_message, event.bookmark.comicTitle))
                    .setPositiveButton(R.string.main_bookmark_dialog_read, OpenBookmarkListener(5, this, event.bookmark))
                    .setNegativeButton(R.string.action_cancel, DialogClickListener(this, 0))
                    .setOnDismissListener(DialogDismissListener(this, 0))
                    .show()
            }

            is CallbackEvent -> event.callback.invoke()

            else -> {
                // Tab selections reach the pager through mainUiState.
            }
        }
    }

    /** Runs the callback of the dialog that was on screen, once. */
    fun onDialogFinished() {
        // The field is cleared before the callback runs. That way it runs at most once when
        // several dismissals arrive, and a callback that opens a new dialog keeps that dialog's
        // callback.
        val callback = dialogCallback
        dialogCallback = null
        callback?.invoke()
    }

    companion object {
        /**
         * Index of the default tab.
         */
        const val defaultTab = 0

        /** The main screen, opened on its default tab. */
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
