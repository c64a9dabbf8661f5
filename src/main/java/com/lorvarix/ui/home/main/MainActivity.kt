/*
 * Runs the app's home screen. At creation it injects its dependencies, attaches itself to
 * MainPresenter as the view, builds the toolbar, drawer and section list, and then asks the
 * presenter for session info, contents, user state and attendance, each using a token read fresh
 * from AuthAccountService. The presenter answers through the MainView callbacks, which turn
 * listings into adapter sections and add the attendance button and bottom banner to the
 * coordinator layout. The state shared across methods is the adapter field, the dismissed-item id
 * set in shared preferences, and the gift-count receiver registered between onStart and onStop.
 * Sign-in, age verification and sign-out all lead to refreshAccountState, which rebuilds the
 * drawer, the menu and the contents.
 */
package com.lorvarix.ui.home.main

import android.app.Activity
import android.app.SearchManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.NavigationView
import android.support.v4.content.ContextCompat
import android.support.v4.view.GravityCompat
import android.support.v4.view.MenuItemCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.google.firebase.perf.metrics.AppStartTrace
import com.lorvarix.analytics.firebase.search
import com.lorvarix.analytics.firebase.setUserId
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.Attendance
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.InventoryItem
import com.lorvarix.api.legacy.model.User
import com.lorvarix.api.wrapper.model.Listing
import com.lorvarix.api.wrapper.model.ListingOption
import com.lorvarix.auth.account.rx.AuthAccountService
import com.lorvarix.auth.error.AuthError
import com.lorvarix.auth.preference.PreferenceStore
import com.lorvarix.auth.signout.SignOutManager
import com.lorvarix.comics.ComicBuildConfig
import com.lorvarix.comics.R
import com.lorvarix.comics.ui.activity.ComicHomeActivity
import com.lorvarix.core.error.LorvarixLocalError
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.launch.primary.PrimaryLaunchTask
import com.lorvarix.launch.secondary.SecondaryLaunchTask
import com.lorvarix.novel.ui.activity.NovelHomeActivity
import com.lorvarix.sherlock.ScreenTracker
import com.lorvarix.service.UncheckedGiftCounterService
import com.lorvarix.ui.activity.LibraryActivity
import com.lorvarix.ui.activity.SubscriptionActivity
import com.lorvarix.ui.attendance.AttendanceActivity
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.history.HistoryActivity
import com.lorvarix.ui.home.redeem.RedeemDialog
import com.lorvarix.ui.pointpark.PointParkActivity
import com.lorvarix.ui.presentbox.PresentBoxActivity
import com.lorvarix.ui.pushagree.PushAgreeActivity
import com.lorvarix.ui.sale.HalfBannerInventoryListActivity
import com.lorvarix.ui.section.ContentSection
import com.lorvarix.ui.section.DetailsListSection
import com.lorvarix.ui.section.FullBannerSection
import com.lorvarix.ui.section.HalfBannerSection
import com.lorvarix.ui.section.ListingSectionListener
import com.lorvarix.ui.section.MenuShortcutsSection
import com.lorvarix.ui.section.SubscriptionListener
import com.lorvarix.ui.section.ThumbListSection
import com.lorvarix.ui.section.WideBannerSection
import com.lorvarix.ui.setting.SettingsActivity
import com.lorvarix.ui.update.UpdateCheckerActivity
import com.lorvarix.ui.webview.CustomerSupportActivity
import com.lorvarix.ui.widget.AttendanceProgressButton
import com.lorvarix.ui.widget.BottomBannerBehavior
import com.lorvarix.ui.widget.BottomBannerView
import com.lorvarix.ui.widget.LorvarixNavigationView
import com.lorvarix.ui.widget.NinjaSwitch
import com.lorvarix.util.AppLocale
import com.lorvarix.util.WindowUtils
import com.lorvarix.util.isPushAgreementConfirmed
import com.lorvarix.util.pushInfoMessage
import com.lorvarix.util.shouldShowPushInfoDialog

import com.pritenor.sectionadapter.b_2
import com.jakewharton.rxbinding.c.d_2

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

import kr.co.cashslide.Cashslide

import retrofit2.adapter.rxjava.HttpException

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Serves as the drawer's item listener, the click target for every listing section, the
 * presenter's view and the bottom banner's item listener, so most user actions end up in one of
 * the overrides below.
 */
class MainActivity :
    BaseActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    ListingSectionListener,
    MainView,
    BottomBannerView.ItemListener {

    /**
     * The injected preferences hold the push-agreement flags and receive the writes from
     * saveDismissedItem.
     */
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var locale: AppLocale
    @Inject
    lateinit var presenter: MainPresenter

    /**
     * Assigned first in setupSectionAdapter during onCreate and replaced with a new instance
     * whenever loadContents runs while items are already shown. showListings adds sections to
     * whichever instance is current.
     */
    lateinit var adapter: b_2

    /**
     * Preference key for a string set of content ids. saveDismissedItem adds to it,
     * isNotDismissedPredicate reads it, and clearDismissedItems deletes it when the account turns
     * into a client token.
     */
    private val dismissedItemIdsKey = "dismissed_inventory_item_ids"

    /**
     * The titles are passed as lambdas, so the string lookup happens each time the presenter
     * invokes one rather than when this field is created.
     */
    private val subscriptionUpdatesTitle: () -> String = { getString(R.string.subscription_updates) }

    private val historyTitle: () -> String = { getString(R.string.history) }

    private val similarContentsTitle: () -> String = { getString(R.string.similar_contents) }

    /**
     * Returns an empty string for zero or negative times and "just now" for anything less than
     * 60,000 ms old. Otherwise it returns an abbreviated relative span at minute resolution. For
     * example, a value 300,000 ms in the past gives a five-minute span. A future timestamp makes
     * now - value negative, so it also reads as just now.
     */
    private val relativeTimeFormatter: (Long) -> String = { value ->
        if (value > 0L) {
            val now = System.currentTimeMillis()
            if ((now - value) < 60 * 1000L) {
                getString(R.string.just_now)
            } else {
                DateUtils.getRelativeTimeSpanString(value, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString()
            }
        } else ""
    }

    /**
     * Reads the dismissed set again for every item, so an id saved moments earlier is excluded on
     * the next load. For example, with the set {"42"}, an item whose contentId is 42 yields false
     * and is filtered out.
     */
    private val isNotDismissedPredicate: (InventoryItem) -> Boolean = { item ->
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .getStringSet(dismissedItemIdsKey, emptySet())
            .contains(item.contentId.toString())
            .not()
    }

    /**
     * When the broadcast has no count extra, getStringExtra returns null and setBadgeText hides
     * the badge. refreshAccountState relies on this when it sends the bare action.
     */
    private val giftCounterReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setBadgeText(intent.getStringExtra("com.lorvarix.intent.extra.UNCHECKED_GIFT_COUNT"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The start-trace hooks run before the matching super call in onCreate, onStart and
        // onResume.
        AppStartTrace.setLauncherActivityOnCreateTime(javaClass.canonicalName)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Injection must come before attachView, because presenter is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        activityComponent().inject(this)
        presenter.attachView(this)
        initCashslide()

        SecondaryLaunchTask.start()
        PrimaryLaunchTask.start()

        setupToolbar()
        setupNavigation()
        // The adapter must exist before loadContents, which reads adapter.itemCount.
        setupSectionAdapter()
        checkPushAgreement()
        loadSessionInfo()
        loadContents()
        loadUserState()
        startGiftCounterService()
        loadAttendance()

        ScreenTracker.trackScreen(this, "메인")
        setScreenName("메인")
    }

    /**
     * Reads the account data synchronously on the calling thread. The user id is taken from the
     * user data only for USER tokens and is -1 for any other type. Any exception, including a
     * failed account read, falls back to a client token and -1, which refreshAccountState then
     * treats as signed out. Every caller triggers a fresh read.
     */
    private fun getTokenAndUserId(): Pair<AuthToken, Long> {
        return try {
            return AuthAccountService
                    .accountData(applicationContext)
                    .e { response -> Pair(response.token, if (AuthToken.Type.USER == response.token.type) User.from(response.userData).id else -1L) }
                    .o()
                    .b()
        } catch (e: Exception) {
            Pair(AuthToken.client("YOUR_CLIENT_ID"), -1L)
        }
    }

    /**
     * Also a blocking read, called again each time it is needed. The build-time flag is passed to
     * the store along with the context.
     */
    private fun isAdultContentAllowed(): Boolean {
        return PreferenceStore.allowsAdultContent(applicationContext, ComicBuildConfig.ALLOWS_ADULT_CONTENT)
                .o()
                .b()
    }

    private fun initCashslide() {
        // Build flavor check, fixed at build time
        if ("play" == "play") {
            Cashslide(this, "YOUR_CASHSLIDE_APP_ID").appFirstLaunched()
        }
    }

    /**
     * The adult toggle is set up before the search item, because setupSearchMenu hides or restores
     * the toggle and checks its visibility before showing the guide.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_main, menu)

        val adultContentToggleItem = menu.findItem(R.id.menu_activity_main_toggle_show_adult_content)
        setupAdultSwitch(adultContentToggleItem)

        val searchItem = menu.findItem(R.id.menu_activity_main_search)
        setupSearchMenu(searchItem, adultContentToggleItem)

        return true
    }

    /**
     * Runs again after every supportInvalidateOptionsMenu, for example from refreshAccountState,
     * so the switch is brought back in line with the stored preference.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val adultContentToggleItem = menu.findItem(R.id.menu_activity_main_toggle_show_adult_content)
        syncAdultSwitchChecked(adultContentToggleItem)

        return true
    }

    /**
     * The receiver registered here is unregistered in onStop. Keeping the two paired matters,
     * because unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    override fun onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(javaClass.canonicalName)
        super.onStart()
        ScreenTracker.onActivityStart(this)
        registerGiftCounterReceiver()
        nv_activity_main.refresh()
        presenter.start()
    }

    override fun onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(javaClass.canonicalName)
        super.onResume()
    }

    /**
     * A RESULT_OK from sign-in or age verification rebuilds the account-dependent UI. A cancel
     * from history or the free-coin request is routed through showError with AuthError(6). super
     * is called last for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQ_AGE_VERIFICATION -> {
                    refreshAccountState()
                }
                REQ_SIGN_IN -> {
                    refreshAccountState()
                }
                else -> {}
            }
        } else if (Activity.RESULT_CANCELED == resultCode) {
            if (requestCode == HistoryActivity.REQ_HISTORY_ACTIVITY || requestCode == REQ_INCREASE_COIN_FROM_FREE_DIALOG) {
                showError(AuthError(6))
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A CLIENT token, meaning signed out or an unreadable account, removes the attendance button
     * and bottom banner and clears dismissed ids. It also broadcasts the count action without an
     * extra, so a registered receiver hides the badge. A USER token reloads user state and
     * restarts the gift service instead. Both paths reload contents and attendance.
     */
    private fun refreshAccountState() {
        nv_activity_main.refresh()
        supportInvalidateOptionsMenu()

        if (AuthToken.Type.CLIENT == getTokenAndUserId().first.type) {
            removeAttendanceButton()
            removeBottomBanner()
            clearDismissedItems()
            sendBroadcast(Intent("com.lorvarix.intent.action.UNCHECKED_GIFT_COUNT_UPDATED"))
        } else {
            loadUserState()
            startGiftCounterService()
        }

        loadContents()
        loadAttendance()
    }

    override fun onBackPressed() {
        // While the start drawer reports open, Back goes to the drawer instead of finishing the
        // activity.
        if (dl_activity_main.g(GravityCompat.START)) {
            dl_activity_main.f(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        ScreenTracker.onActivityStop(this)
        unregisterGiftCounterReceiver()
        // isFinishing tells the presenter whether this stop is final or only a pause in
        // visibility.
        presenter.stop(isFinishing)
    }

    override fun onDestroy() {
        // The view is detached before super.onDestroy, so presenter callbacks stop reaching this
        // activity before it is torn down.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * At most one of the two happens. An unconfirmed agreement opens PushAgreeActivity; only after
     * confirmation can the info dialog appear.
     */
    private fun checkPushAgreement() {
        if (!preferences.isPushAgreementConfirmed()) {
            LorvarixIntent
                .startActivity(this, Intent(this, PushAgreeActivity::class.java))
        } else if (preferences.shouldShowPushInfoDialog()) {
            AlertDialog.Builder(this)
                .a(getString(R.string.title_push_dialog_info))
                .b(preferences.pushInfoMessage(resources))
                .a(getString(com.lorvarix.api.R.string.lzc_action_ok), { dialog, _ -> dialog.dismiss() })
                .b()
                .show()
        }
    }

    private fun removeAttendanceButton() {
        // Finds the button by the id assigned in showAttendanceButton. If no button is present,
        // nothing happens, so repeated sign-outs are harmless.
        findViewById<View?>(R.id.apv_activity_main)?.let {
            cl_activity_main.removeView(it)
        }
    }

    private fun removeBottomBanner() {
        (findViewById<View?>(R.id.bbv_main_activity_bottom_banner) as? BottomBannerView)?.let {
            // The listener is cleared before the view is removed, so the detached banner holds no
            // reference back to this activity.
            it.setItemListener(null)
            cl_activity_main.removeView(it)
        }
    }

    private fun registerGiftCounterReceiver() {
        val filter = IntentFilter("com.lorvarix.intent.action.UNCHECKED_GIFT_COUNT_UPDATED")
        registerReceiver(giftCounterReceiver, filter)
    }

    private fun clearDismissedItems() {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .edit()
            .remove(dismissedItemIdsKey)
            .apply()
    }

    /**
     * On the first call from onCreate, itemCount is 0 and the adapter is kept. On a reload, for
     * example after toggling adult content, a new adapter replaces the old one, so the incoming
     * listings are not appended to the stale sections.
     */
    private fun loadContents() {
        if (0 < adapter.itemCount) {
            setupSectionAdapter()
            adapter.notifyDataSetChanged()
        }

        // The token, user id, locale and adult flag are all read at call time, so a reload after
        // an account or preference change uses the new values.
        val (token, userId) = getTokenAndUserId()
        presenter.loadContents(
            token,
            userId,
            locale.localeCode(),
            isAdultContentAllowed(),
            subscriptionUpdatesTitle,
            historyTitle,
            similarContentsTitle,
            relativeTimeFormatter,
            isNotDismissedPredicate
        )
    }

    private fun loadAttendance() {
        presenter.loadAttendance(
            getTokenAndUserId().first,
            isAdultContentAllowed()
        )
    }

    private fun loadUserState() {
        presenter.loadUserState(
            getTokenAndUserId().first
        )
    }

    private fun startGiftCounterService() {
        startService(Intent(this, UncheckedGiftCounterService::class.java))
    }

    private fun loadSessionInfo() {
        presenter.loadSessionInfo(
            this,
            getTokenAndUserId().first
        )
    }

    private fun setupSectionAdapter() {
        // The adapter is built on the application context and bound to rv_activity_main, replacing
        // whatever adapter the RecyclerView had.
        adapter = b_2(applicationContext)
        adapter.setupWithRecyclerView(rv_activity_main)
    }

    private fun setupAdultSwitch(adultContentToggleItem: MenuItem) {
        // Builds that allow adult content hide the toggle entirely. Other builds style it and bind
        // it to the preference.
        if (ComicBuildConfig.ALLOWS_ADULT_CONTENT) {
            adultContentToggleItem.isVisible = false
        } else {
            // A safe cast is used, so an action view of another type is simply left unbound.
            val ns = adultContentToggleItem.actionView as? NinjaSwitch
            ns?.also {
                ns.setThumbResource(R.drawable.thumb_toggle_adult_content)
                ns.setTrackResource(R.drawable.track_toggle_adult_content)
                // The minimum width is taken from the checked track drawable's intrinsic width, so
                // the switch is never narrower than that artwork.
                ns.switchMinWidth = ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.switch_track_toggle_adult_content_checked
                ).intrinsicWidth

                bindAdultSwitch(ns, adultContentToggleItem)
            }
        }
    }

    private fun bindAdultSwitch(ns: NinjaSwitch, adultContentToggleItem: MenuItem) {
        // Owned by the presenter, so the subscription follows the presenter's lifecycle. Each
        // switch event stores its new checked state in PreferenceStore, and the success handler
        // reloads contents on the main thread.
        presenter.addSubscription(
            d_2
                .b(ns)
                .a(1)
                .a(750, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .f()
                .j()
                .d { event ->
                    PreferenceStore.setAllowsAdultContent(
                        applicationContext,
                        event.a()
                    )
                }
                .a(AndroidSchedulers.mainThread())
                .b { ns.setChecked(!ns.isChecked, true) }
                .a(
                    { loadContents() },
                    { throwable ->
                        showError(throwable)
                        // An Rx stream ends after onError, so the switch is bound again to keep it
                        // working after a failure is shown.
                        bindAdultSwitch(ns, adultContentToggleItem)
                    }
                )
        )
    }

    private fun setupNavigation() {
        nv_activity_main.also {
            it.setLocale(locale.localeCode())
            // Home is marked as the current drawer entry. This screen is the destination of that
            // entry.
            it.setCheckedItem(R.id.nv_navigate_home, false)
            it.setNavigationItemSelectedListener(this)
        }
    }

    private fun setupSearchMenu(searchItem: MenuItem, adultContentToggleItem: MenuItem) {
        (searchItem.actionView as SearchView).also {
            // Connects the SearchView to the searchable configuration registered for this
            // component.
            val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
            it.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun a(query: String): Boolean {
                    MenuItemCompat.c(searchItem)
                    // Reports the submitted query to analytics. Both text callbacks return false.
                    search(this@MainActivity, query)
                    return false
                }

                override fun b(newText: String) = false
            })
        }

        // While search is expanded the toggle is hidden. When search collapses, the toggle becomes
        // visible again only in builds that do not allow adult content.
        MenuItemCompat.setOnActionExpandListener(searchItem, object : MenuItemCompat.OnActionExpandListener {
            override fun a(item: MenuItem): Boolean {
                adultContentToggleItem.isVisible = false
                return true
            }

            override fun b(item: MenuItem): Boolean {
                adultContentToggleItem.isVisible = !ComicBuildConfig.ALLOWS_ADULT_CONTENT
                return true
            }
        })

        // The guide is shown only if the toggle is visible, the build does not allow adult
        // content, and push agreement is confirmed. That last condition is also the one under
        // which checkPushAgreement does not open PushAgreeActivity.
        if (adultContentToggleItem.isVisible && !ComicBuildConfig.ALLOWS_ADULT_CONTENT) {
            if (preferences.isPushAgreementConfirmed()) {
                WindowUtils.showGuide(this, adultContentToggleItem.actionView)
            }
        }
    }

    private fun setupToolbar() {
        // These are hard casts, so a layout without the shared toolbar or its title view fails
        // here at creation.
        val toolbar = findViewById<View?>(com.lorvarix.api.R.id.lzc_toolbar) as Toolbar
        // The home view calls the drawer with start gravity; this is the same drawer that
        // onBackPressed checks.
        toolbar.findViewById<View>(android.R.id.home).setOnClickListener {
            dl_activity_main.e(GravityCompat.START)
        }

        (toolbar.findViewById<View?>(android.R.id.title) as TextView).also {
            it.setText(R.string.lorvarix_comics)
        }

        setSupportActionBar(toolbar)
        supportActionBar?.also {
            it.a(false)
            it.b(false)
        }
    }

    private fun syncAdultSwitchChecked(adultContentToggleItem: MenuItem) {
        if (!ComicBuildConfig.ALLOWS_ADULT_CONTENT) {
            // Only reached in builds that show the toggle. setChecked is called only when the
            // stored value differs from the switch.
            val ns = adultContentToggleItem.actionView as NinjaSwitch

            if (isAdultContentAllowed() != ns.isChecked) {
                ns.setChecked(isAdultContentAllowed(), true)
            }
        }
    }

    override fun showAttendance(attendance: Attendance) {
        LorvarixIntent.startActivity(
            this,
            Intent(this, AttendanceActivity::class.java)
                .putExtra("attendance", attendance)
        )
    }

    /**
     * The fixed id lets removeAttendanceButton find the button later. A click opens the attendance
     * screen and removes the button from its coordinator parent.
     */
    override fun showAttendanceButton(attendance: Attendance) {
        AttendanceProgressButton(this).also {
            it.id = R.id.apv_activity_main
            it.setup(attendance)
            it.setOnClickListener {
                showAttendance(attendance)
                (it.parent as CoordinatorLayout).removeView(it)
            }

            val attendanceButtonSize = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The 24 dp margin is converted to pixels; at a density of 3.0 it becomes 72 px.
            val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, resources.displayMetrics).toInt()
            attendanceButtonSize.also {
                it.d = Gravity.BOTTOM or Gravity.END
                it.rightMargin = margin
                it.bottomMargin = margin
                it.a(R.id.coordinator)
            }
            cl_activity_main.addView(it, attendanceButtonSize)
        }
    }

    override fun showBottomBanner(listing: Listing) {
        // The banner is reused if a view with its id already exists, so a second call only rebinds
        // the listing and never adds a second banner.
        var banner = findViewById<View?>(R.id.bbv_main_activity_bottom_banner) as? BottomBannerView
        banner ?: run {
            banner = BottomBannerView(this).also {
                it.id = R.id.bbv_main_activity_bottom_banner
                it.layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                    // The behavior, bottom gravity and anchor are set on the params before the
                    // view is added to the coordinator layout.
                    it.setBehavior(BottomBannerBehavior())
                    it.d = Gravity.BOTTOM
                    it.a(R.id.coordinator)
                }
                it.setItemListener(this)
                (findViewById<View?>(R.id.cl_activity_main) as CoordinatorLayout).addView(it)
            }
        }
        banner?.bind(listing)
    }

    override fun showListings(listings: MutableList<Listing>) {
        // The when is an expression over the enum, so it must be exhaustive. A new ListingOption
        // will not compile until it is given a section here.
        val sections = listings.map {
            when (it.option) {
                ListingOption.DETAILS_LIST -> DetailsListSection(this, it, this)
                // Subscriptions made inside the full banner are handed to the presenter, so they
                // share its lifecycle.
                ListingOption.FULL_BANNER -> FullBannerSection(this, it, this, object : SubscriptionListener {
                    override fun addSubscription(subscription: Subscription) {
                        presenter.addSubscription(subscription)
                    }
                })
                ListingOption.HALF_BANNER -> HalfBannerSection(this, it, this, false)
                ListingOption.MENU_SHORTCUTS -> MenuShortcutsSection(locale.localeCode(), this)
                ListingOption.RECENT_CONTENTS -> ContentSection(this, it, this, {
                    ScreenTracker.trackRecentContentsClick(this)
                    LorvarixIntent.startActivity(
                        this,
                        Intent(this, HistoryActivity::class.java)
                    )
                })
                // The whole listing travels as an extra, so the sale list screen can show the same
                // items.
                ListingOption.SALE_BANNER -> HalfBannerSection(this, it, this, true, { _ ->
                    ScreenTracker.trackSaleBannerClick(this)
                    LorvarixIntent.startActivity(
                        this,
                        Intent(this, HalfBannerInventoryListActivity::class.java)
                            .putExtra("listing", it)
                    )
                })
                ListingOption.SUBSCRIBED_CONTENTS -> ContentSection(this, it, this, {
                    ScreenTracker.trackSubscribedContentsClick(this)
                    LorvarixIntent.startActivity(
                        this,
                        Intent(this, SubscriptionActivity::class.java)
                    )
                })
                ListingOption.SUGGESTED_CONTENTS, ListingOption.SQUARE_LIST -> ContentSection(this, it, this)
                ListingOption.THUMB_LIST -> ThumbListSection(this, it, this)
                ListingOption.WIDE_BANNER -> WideBannerSection(this, it, this)
                ListingOption.WIDE_BANNER_SUB_BANNER_1 -> WideBannerSection(this, it, this, true)
            }
        }

        // Sections are appended to the current adapter, in the order the presenter sent them.
        for (section in sections) {
            adapter.add(section)
        }
        adapter.notifyDataSetChanged()
    }

    override fun showNavigationBanner(imageUri: String, targetUri: String) {
        nv_activity_main.also {
            it.setBanner(imageUri, targetUri)
        }
    }

    override fun showError(throwable: Throwable) {
        if (throwable is LorvarixLocalError) {
            // Detail 6 starts sign-in and detail 4 starts age verification, both for a result.
            // Each result comes back through onActivityResult to refreshAccountState. Any other
            // local detail shows the no-items message.
            when (throwable.detail) {
                6 -> {
                    LorvarixIntent
                        .startActivityForResult(
                            this, Intent("com.lorvarix.auth.intent.action.SIGN_IN")
                                .setPackage(packageName)
                            , REQ_SIGN_IN
                        )
                }
                4 -> {
                    LorvarixIntent
                        .startActivityForResult(
                            this, Intent("com.lorvarix.auth.intent.action.AGE_VERIFICATION")
                                .setPackage(packageName)
                                .putExtra("BASE_URL", "http://www.comics.example")
                            , REQ_AGE_VERIFICATION
                        )
                }
                else -> {
                    tv_activity_main_message.also {
                        it.visibility = View.VISIBLE
                        it.setText(com.lorvarix.api.R.string.lzc_msg_no_items)
                    }
                }
            }
        } else if (throwable is LorvarixRemoteError) {
            // The remote error's code is formatted into the message, so support can tell failures
            // apart.
            tv_activity_main_message.also {
                it.visibility = View.VISIBLE
                it.text = getString(
                    com.lorvarix.api.R.string.lzc_fmt_msg_cannot_process_the_request,
                    throwable.code
                )
            }
        } else if (throwable is IOException) {
            tv_activity_main_message.also {
                it.visibility = View.VISIBLE
                it.text = getString(com.lorvarix.api.R.string.lzc_msg_no_connection)
            }
        } else {
            // The first matching branch wins. Only errors outside the three known kinds reach this
            // point, and an HTTP 401 among them also gets the token-expired toast before the
            // generic message.
            throwable.printStackTrace()

            if (throwable is HttpException && 401 == throwable.code()) {
                Toast.makeText(this, com.lorvarix.auth.R.string.lza_msg_token_expired, Toast.LENGTH_SHORT).show()
            }
            tv_activity_main_message.also {
                it.visibility = View.VISIBLE
                it.text = getString(com.lorvarix.api.R.string.lzc_msg_cannot_process_the_request)
            }
        }
    }

    override fun hideMessage() {
        tv_activity_main_message.also {
            it.visibility = View.GONE
        }
    }

    override fun showProgress() {
        pb_activity_main.also {
            it.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        pb_activity_main.also {
            it.visibility = View.GONE
        }
    }

    private fun unregisterGiftCounterReceiver() {
        unregisterReceiver(giftCounterReceiver)
    }

    /**
     * Public so the gift-count receiver can call it. A null text hides the badge, any other text
     * shows it. If the toolbar has no badge view, the call does nothing.
     */
    fun setBadgeText(text: String?) {
        (findViewById<View?>(com.lorvarix.api.R.id.lzc_tv_toolbar_app_icon_badge) as? TextView)?.also {
            if (null == text) {
                it.visibility = View.GONE
            } else {
                it.text = text
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun openUpdateChecker() {
        LorvarixIntent
            .startActivity(this, Intent(this, UpdateCheckerActivity::class.java).also {
                // New-task plus clear-task removes this activity and the rest of the task, so Back
                // cannot return to the home screen.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                it.putExtra("view_state", 34)
            })
    }

    override fun openUpdateDetails(appVersion: AppVersion) {
        LorvarixIntent
            .startActivity(this, Intent(this, UpdateCheckerActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                it.putExtra("view_state", 33)
                // The message and update URL from the AppVersion go along with the view state.
                it.putExtra("update_details", appVersion.message)
                it.putExtra("update_url", appVersion.updateUrl)
            })
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer call runs first for every item, including ids this listener does not handle.
        dl_activity_main.f(GravityCompat.START)

        // Returns true only for the ids handled below; any other id yields false.
        var result = false

        when (item.itemId) {
            R.id.menu_aiv_sign_in -> {
                ScreenTracker.trackSignInClick(this)
                // Uses startActivityForResult so a successful sign-in reaches onActivityResult
                // under REQ_SIGN_IN.
                startActivityForResult(
                    Intent("com.lorvarix.auth.intent.action.SIGN_IN").setPackage(packageName),
                    REQ_SIGN_IN
                )
                result = true
            }

            R.id.nv_refill_coin -> {
                ScreenTracker.trackRefillCoinClick(this)
                LorvarixIntent.startActivity(this, Uri.parse("lorvarix://payment"))
                result = true
            }
            R.id.nv_refill_coin_free -> {
                LorvarixIntent.startActivity(this, Intent(this, PointParkActivity::class.java))
                result = true
            }
            R.id.nv_redeem -> {
                RedeemDialog(this).show()
                result = true
            }
            R.id.nv_present_box -> {
                LorvarixIntent.startActivity(this, Intent(this, PresentBoxActivity::class.java))
                result = true
            }
            R.id.nv_customer_support -> {
                LorvarixIntent.startActivity(this, Intent(this, CustomerSupportActivity::class.java))
                result = true
            }
            R.id.nv_settings -> {
                LorvarixIntent.startActivity(this, Intent(this, SettingsActivity::class.java))
                result = true
            }
            R.id.nv_navigate_comic -> {
                LorvarixIntent.startActivity(
                    this,
                    Intent(this, ComicHomeActivity::class.java).apply {
                        // Switching between comic and novel homes clears the task and uses the
                        // fade transition instead of the default animation.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                )
                overridePendingTransition(
                    com.lorvarix.api.R.anim.lzc_fade_in,
                    com.lorvarix.api.R.anim.lzc_fade_out
                )

                result = true
            }
            R.id.nv_navigate_novel -> {
                LorvarixIntent.startActivity(
                    this,
                    Intent(this, NovelHomeActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                )
                overridePendingTransition(
                    com.lorvarix.api.R.anim.lzc_fade_in,
                    com.lorvarix.api.R.anim.lzc_fade_out
                )

                result = true
            }

            R.id.nv_history -> {
                LorvarixIntent.startActivity(this, Intent(this, HistoryActivity::class.java))
                result = true
            }

            R.id.nv_subscriptions -> {
                LorvarixIntent.startActivity(this, Intent(this, SubscriptionActivity::class.java))
                result = true
            }

            R.id.nv_library -> {
                LorvarixIntent.startActivity(this, Intent(this, LibraryActivity::class.java))
                result = true
            }

            R.id.nv_banner -> {
                // Starts the intent attached to the banner menu item.
                LorvarixIntent.startActivity(this, item.intent)
                result = true
            }

            R.id.nv_sign_out -> {
                ScreenTracker.trackSignOutClick(this)
                // The analytics user id is cleared once sign-out emits, together with the
                // navigation and account refresh on the main thread.
                presenter.addSubscription(SignOutManager
                    .signOut(this)
                    .f { throwable ->
                        runOnUiThread { showError(throwable) }
                        Observable.c<AuthToken>()
                    }
                    .a(AndroidSchedulers.mainThread())
                    .d {
                        setUserId(this, null)
                        nv_activity_main.refresh()
                        refreshAccountState()
                    })
                result = true
            }
        }

        return result
    }

    override fun openItemIntent(itemIntent: Intent, requestCode: Int) {
        // Only XREQ_DISMISS_ITEM starts the activity for a result; for any other code the request
        // code is ignored.
        if (ListingSectionListener.XREQ_DISMISS_ITEM != requestCode) {
            LorvarixIntent.startActivity(this, itemIntent)
        } else {
            LorvarixIntent.startActivityForResult(this, itemIntent, requestCode)
        }
    }

    override fun openIntent(itemIntent: Intent) {
        ScreenTracker.trackItemClick(this)

        LorvarixIntent.startActivity(this, itemIntent)
    }

    override fun saveDismissedItem(id: Long) {
        val preferences = preferences
        // The set is copied before adding, because the set returned by getStringSet must not be
        // modified in place. Duplicates collapse: {"7"} plus 7 stays {"7"}, while plus 9 gives
        // {"7", "9"}.
        val list = preferences
            .getStringSet(dismissedItemIdsKey, emptySet())
            .toMutableSet().also {
                it.add(id.toString())
            }.toSet()
        preferences.edit().putStringSet(dismissedItemIdsKey, list).apply()
    }

    companion object {
        /**
         * The values are distinct (0x100, 0x200, 0x301) so onActivityResult can tell the flows
         * apart. They stay within the lower 16 bits that the support FragmentActivity accepts for
         * request codes.
         */
        private const val REQ_AGE_VERIFICATION = 0x200
        private const val REQ_SIGN_IN = 0x100
        private const val REQ_INCREASE_COIN_FROM_FREE_DIALOG = 0x301
    }
}
