/*
 * Builds a home feed from listings loaded by an injected BlPresenter and renders them as sections
 * in a b_2 adapter bound to a RecyclerView. onCreate injects dependencies, attaches itself as the
 * presenter's HomeView, sets up the toolbar and adapter, then calls refresh. refresh reads the
 * auth token, user id, locale code and ad preference synchronously and hands them to the presenter
 * along with the title and time-format lambdas. The presenter answers through showListings,
 * showError and the loading and message toggles, while section clicks come back through
 * startItemActivity.
 */
package com.lorvarix.ui.home.bl

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.NavUtils
import android.support.v4.app.TaskStackBuilder
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.format.DateUtils
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.pritenor.sectionadapter.a_2
import com.pritenor.sectionadapter.b_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.legacy.model.User
import com.lorvarix.api.wrapper.model.Listing
import com.lorvarix.api.wrapper.model.ListingOption
import com.lorvarix.auth.account.rx.AuthAccountService
import com.lorvarix.auth.preference.PreferenceStore
import com.lorvarix.comics.ComicPreferenceKeys
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixLocalError
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.locale.AppLocale
import com.lorvarix.sherlock.ScreenTracker
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.section.ContentSection
import com.lorvarix.ui.section.DetailsListSection
import com.lorvarix.ui.section.FullBannerSection
import com.lorvarix.ui.section.HalfBannerSection
import com.lorvarix.ui.section.ListingSectionListener
import com.lorvarix.ui.section.MenuShortcutsSection
import com.lorvarix.ui.section.SubscriptionListener
import com.lorvarix.ui.section.ThumbListSection
import com.lorvarix.ui.section.WideBannerSection
import com.lorvarix.ui.home.HomeView
import com.lorvarix.ui.sale.HalfBannerInventoryListActivity
import rx.Subscription
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

class BlActivity : BaseActivity(), ListingSectionListener, HomeView {



    @Inject
    lateinit var presenter: BlPresenter

    @Inject
    lateinit var locale: AppLocale

    lateinit var adapter: b_2

    /**
     * The titles are passed as lambdas, so each string is read from resources only when the
     * presenter invokes it.
     */
    private val subscriptionTitle: () -> String = { getString(R.string.subscription_updates) }

    private val historyTitle: () -> String = { getString(R.string.history) }

    /**
     * Formats an epoch-millisecond timestamp. A value of 0 or less gives an empty string, and a
     * time under a minute old gives just_now. Anything older gives an abbreviated relative span at
     * minute resolution, so 30 s ago shows just_now while 5 minutes ago goes through DateUtils.
     */
    private val relativeTimeFormatter: (Long) -> String = {
        if (it > 0L) {
            val now = System.currentTimeMillis()
            if (now - it < DateUtils.MINUTE_IN_MILLIS) {
                getString(R.string.just_now)
            } else {
                DateUtils.getRelativeTimeSpanString(it, now, DateUtils.MINUTE_IN_MILLIS,
                        DateUtils.FORMAT_ABBREV_RELATIVE).toString()
            }
        } else {
            ""
        }
    }

    /**
     * Blocks the calling thread until the account observable yields exactly one session. The user
     * id is read only for USER tokens and is -1 for any other token type. Any exception, including
     * single() seeing zero or several items, falls back to a client token with -1.
     */
    private fun loadAuthAndUserId(): Pair<AuthToken, Long> {
        return try {
            AuthAccountService.get(applicationContext)
                    .map {
                        val authSession = it
                        val authToken = authSession.token
                        val userId = if (AuthToken.Type.USER == authToken.type) {
                            User.from(authSession.user).id
                        } else {
                            -1L
                        }
                        Pair<AuthToken, Long>(authToken, userId)
                    }
                    .toBlocking()
                    .single()
        } catch (e: Exception) {
            // Fall back to a client token without a signed-in user
            Pair<AuthToken, Long>(AuthToken.client("YOUR_CLIENT_TOKEN"), -1L)
        }
    }

    /**
     * Blocks on the stored ALLOWS_AD preference and returns its single emitted value.
     */
    private fun isAdAllowed(): Boolean {
        return PreferenceStore.get(applicationContext, ComicPreferenceKeys.ALLOWS_AD).toBlocking().single()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppStartTrace.setLauncherActivityOnCreateTime(com.lorvarix.ui.home.bl.BlActivity::class.java.name)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bl)

        // Injection must come before attachView, because presenter is a lateinit field filled
        // here.
        component.inject(this)

        presenter.attachView(this)

        setupToolbar()

        // setupAdapter must run before refresh, which reads adapter.itemCount and would fail on an
        // uninitialised lateinit adapter.
        setupAdapter()

        refresh()

        ScreenTracker.trackScreen(this, "BL 홈")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                val upIntent = NavUtils.getParentActivityIntent(this)
                // If up navigation would need a new task, or the activity was started with an
                // intent action, the parent back stack is rebuilt with TaskStackBuilder. Otherwise
                // it navigates up within the current task, and returning true marks the home item
                // handled.
                if (NavUtils.shouldUpRecreateTask(this, upIntent) || intent.action != null) {
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(upIntent)
                            .startActivities()
                } else {
                    NavUtils.navigateUpTo(this, upIntent)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(com.lorvarix.api.R.id.lzc_toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupAdapter() {
        adapter = b_2(applicationContext)

        // findCachedView returns View?, so this cast throws if the layout has no such id.
        adapter.setupWithRecyclerView(findCachedView(R.id.rv_activity_bl) as RecyclerView)
    }

    private fun refresh() {
        // When the adapter already holds sections, a new adapter replaces it so the next
        // showListings does not append to the old sections. An empty adapter is reused as is.
        if (adapter.itemCount > 0) {
            setupAdapter()
            adapter.notifyDataSetChanged()
        }
        // Every argument is gathered on the calling thread before load runs, so the blocking auth
        // and preference reads happen here.
        presenter.load(loadAuthAndUserId().first, loadAuthAndUserId().second, locale.code,
                isAdAllowed(), subscriptionTitle, historyTitle, relativeTimeFormatter)
    }

    override fun showListings(listings: List<Listing>) {
        // Each listing becomes one section chosen by its option. RECENT, SUBSCRIBED, SUGGESTED and
        // SQUARE_LIST all share ContentSection, while HALF_BANNER and SALE_BANNER share
        // HalfBannerSection and differ by the boolean flag and click handler.
        val sections = listings.mapTo(ArrayList<a_2>(listings.size)) {
            when (it.option) {
                ListingOption.DETAILS_LIST -> {
                    DetailsListSection(this@BlActivity, it, this@BlActivity)
                }
                ListingOption.FULL_BANNER -> {
                    FullBannerSection(this@BlActivity, it, this@BlActivity,
                            object : SubscriptionListener {
                                override fun onSubscription(subscription: Subscription) {
                                    presenter.addSubscription(subscription)
                                }
                            })
                }
                ListingOption.HALF_BANNER -> {
                    HalfBannerSection(this@BlActivity, it, this@BlActivity, false)
                }
                ListingOption.MENU_SHORTCUTS -> {
                    MenuShortcutsSection(locale.code, this@BlActivity)
                }
                ListingOption.RECENT_CONTENTS -> {
                    ContentSection(this@BlActivity, it, this@BlActivity)
                }
                ListingOption.SALE_BANNER -> {
                    HalfBannerSection(this@BlActivity, it, this@BlActivity,
                            true, { _ ->
                        ScreenTracker.trackClick(this@BlActivity)
                        LorvarixIntent.startActivity(this@BlActivity,
                                Intent(this@BlActivity, HalfBannerInventoryListActivity::class.java)
                                        .putExtra("listing", it))
                    })
                }
                ListingOption.SUBSCRIBED_CONTENTS -> {
                    ContentSection(this@BlActivity, it, this@BlActivity)
                }
                ListingOption.SUGGESTED_CONTENTS, ListingOption.SQUARE_LIST -> {
                    ContentSection(this@BlActivity, it, this@BlActivity)
                }
                ListingOption.THUMB_LIST -> {
                    ThumbListSection(this@BlActivity, it, this@BlActivity)
                }
                ListingOption.WIDE_BANNER -> {
                    WideBannerSection(this@BlActivity, it, this@BlActivity)
                }
                ListingOption.WIDE_BANNER_SUB_BANNER_1 -> {
                    WideBannerSection(this@BlActivity, it, this@BlActivity,
                            true)
                }
            }
        }

        // Sections are appended to whatever the adapter holds, and one notifyDataSetChanged then
        // redraws the whole list.
        sections.forEach {
            adapter.add(it)
        }

        adapter.notifyDataSetChanged()
    }

    override fun showError(throwable: Throwable) {
        // Errors are dispatched by type, and every branch except local detail 4 and 6 shows the
        // shared message TextView.
        when (throwable) {
            is LorvarixLocalError -> {
                when (throwable.detail) {
                    // Detail 4 starts the age verification action, restricted to this app's
                    // package, for a result under request code 512. Detail 6 starts sign-in
                    // without expecting a result.
                    4 -> {
                        LorvarixIntent.startActivityForResult(this,
                                Intent("com.lorvarix.auth.intent.action.AGE_VERIFICATION")
                                        .setPackage(packageName)
                                        .putExtra("BASE_URL", "http://www.comics.example"),
                                512)
                    }

                    6 -> {
                        LorvarixIntent.startActivity(this, Intent("com.lorvarix.auth.intent.action.SIGN_IN")
                                .setPackage(packageName))
                    }

                    else -> {
                        (findCachedView(R.id.tv_activity_bl_message) as TextView).apply {
                            visibility = View.VISIBLE
                            setText(com.lorvarix.api.R.string.lzc_msg_no_items)
                        }
                    }
                }
            }
            is LorvarixRemoteError -> {
                (findCachedView(R.id.tv_activity_bl_message) as TextView).apply {
                    visibility = View.VISIBLE
                    // The remote error's code is formatted into the message.
                    text = getString(com.lorvarix.api.R.string.lzc_fmt_msg_cannot_process_the_request, throwable.code)
                }
            }
            is IOException -> {
                (findCachedView(R.id.tv_activity_bl_message) as TextView).apply {
                    visibility = View.VISIBLE
                    text = getString(com.lorvarix.api.R.string.lzc_msg_no_connection)
                }
            }
            else -> {
                // Unrecognised throwables are printed before the generic message is shown.
                throwable.printStackTrace()
                (findCachedView(R.id.tv_activity_bl_message) as TextView).apply {
                    visibility = View.VISIBLE
                    text = getString(com.lorvarix.api.R.string.lzc_msg_cannot_process_the_request)
                }
            }
        }
    }

    /**
     * Only the message TextView is hidden, and the list is left untouched.
     */
    override fun hideEmptyMessage() {
        (findCachedView(R.id.tv_activity_bl_message) as TextView).apply {
            visibility = View.GONE
        }
    }

    override fun showLoading() {
        (findCachedView(R.id.pb_activity_bl) as ProgressBar).apply {
            visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        (findCachedView(R.id.pb_activity_bl) as ProgressBar).apply {
            visibility = View.GONE
        }
    }

    override fun startItemActivity(itemIntent: Intent, requestCode: Int) {
        // Only a request code equal to ListingSectionListener.requestCode is launched for a
        // result, and every other code starts a plain activity.
        if (ListingSectionListener.requestCode != requestCode) {
            LorvarixIntent.startActivity(this, itemIntent)
        } else {
            LorvarixIntent.startActivityForResult(this, itemIntent, requestCode)
        }
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * The map is never cleared, so each id is looked up with findViewById once and the stored view
     * is returned afterwards.
     */
    fun findCachedView(id: Int): View? = (viewCache ?: HashMap<Int, View>().also { viewCache = it })
            .getOrPut(id) { findViewById(id) }

    override fun onResume() {
        // The trace timestamp is taken before super.onResume, so it marks the start of the
        // superclass work.
        AppStartTrace.setLauncherActivityOnResumeTime(com.lorvarix.ui.home.bl.BlActivity::class.java.name)

        super.onResume()
    }

    override fun onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(com.lorvarix.ui.home.bl.BlActivity::class.java.name)

        super.onStart()
    }
}
