/*
 * Hosts the comic episode viewer: it injects a GrimmPresenter, attaches itself as the presenter's
 * GrimmView, and forwards lifecycle events, menu taps and sign-in or age-verification results to
 * it. The presenter drives the screen back through the GrimmView callbacks, which swap a scroll or
 * page viewer fragment into the container, fade the app bar and navigation widget in or out, fill
 * in the navigation widget and report errors as toasts, dialogs or follow-up screens. The options
 * menu holds no state of its own; it is rebuilt from presenter queries each time it is prepared,
 * which the presenter triggers through invalidateMenu. Purchases are reported here so balances are
 * synced and coin spending tracked before the presenter hears which episode was bought.
 */
package com.lorvarix.comics.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import com.pritenor.a.a.b_2
import com.lorvarix.analytics.event.SpendCurrencyEvent
import com.lorvarix.analytics.firebase.spendVirtualCurrency
import com.lorvarix.analytics.firebase.viewContent
import com.lorvarix.api.comics.model.BaseComicEpisode
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.Comic
import com.lorvarix.api.common.model.Purchase
import com.lorvarix.api.common.model.PurchaseFree
import com.lorvarix.auth.error.AuthError
import com.lorvarix.auth.api.account.AuthAccountService
import com.lorvarix.access.AccessError
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixContentError
import com.lorvarix.core.logging.LLog
import com.lorvarix.core.ui.util.StatusBarUtil
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.core.util.ShareIntentBuilder
import com.lorvarix.core.widget.event.ProgressHiddenEvent
import com.lorvarix.util.AppLocale
import com.lorvarix.util.ErrorDialogs
import com.lorvarix.util.WindowUtils
import com.lorvarix.grimm.AnalyticsTracker
import com.lorvarix.grimm.ui.GrimmPresenter
import com.lorvarix.grimm.ui.GrimmView
import com.lorvarix.grimm.ui.scroll.ScrollViewerFragment
import com.lorvarix.grimm.ui.page.PageViewerFragment
import com.lorvarix.grimm.ui.dialog.ViewerDialogs
import com.lorvarix.sherlock.CurrencyType
import com.lorvarix.sherlock.Referrer
import com.lorvarix.sherlock.ScreenTracker
import com.lorvarix.ui.base.BaseActivity
import kotlinx.android.synthetic.main.grm_activity.*

import retrofit2.adapter.rxjava.HttpException

import java.io.IOException

class GrimmActivity : BaseActivity(), GrimmView {

    /**
     * Set by activityComponent().inject in onCreate; every other callback relies on onCreate
     * having run first, since reading a lateinit before assignment throws.
     */
    lateinit var presenter: GrimmPresenter
    /**
     * Injected with the presenter; supplies the language code for share links and the language tag
     * that chooses the navigation direction.
     */
    lateinit var locale: AppLocale

    val statusBarUtil by lazy { StatusBarUtil() }

    /**
     * fillAfter keeps the fade-in's end state applied once it finishes, so the controls stay fully
     * opaque until the next hide.
     */
    val showAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.lzc_fade_in).apply { fillAfter = true }
    }

    /**
     * fillAfter keeps the faded-out state drawn until the end listener in hideControls clears the
     * animation and sets the views GONE.
     */
    val hideAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.lzc_fade_out).apply { fillAfter = true }
    }

    /**
     * Resolved once, on first use; resolveRefs is true so data holds the final color value rather
     * than a reference to another resource.
     */
    val colorPrimaryDark by lazy {
        TypedValue().apply {
            theme.resolveAttribute(R.attr.colorPrimaryDark, this, true)
        }.data
    }

    /**
     * Order matters: the presenter is injected, attached and told to load before the launching
     * intent reaches handleIntent; if the presenter rejects the intent, a toast is shown and the
     * activity finishes before any screen tracking is recorded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.comics.ui.activity.GrimmActivity")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.grm_activity)

        activityComponent().inject(this)

        presenter.attachView(this)
        presenter.load()

        setSupportActionBar(findViewById(R.id.lzc_toolbar) as Toolbar)
        supportActionBar?.a(true)

        // From API 21 the status bar animates from the theme's dark primary color to black as the
        // viewer opens; older versions only reset it.
        if (Build.VERSION.SDK_INT >= 21) {
            statusBarUtil.animateStatusBarColor(window, colorPrimaryDark, Color.BLACK)
        } else {
            statusBarUtil.resetStatusBar(window)
        }

        val intent = this.intent
        if (!presenter.handleIntent(intent)) {
            Toast.makeText(applicationContext, R.string.lzc_msg_cannot_process_the_request, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Screen tracking and the screen name use the same label.
        ScreenTracker.trackScreen(this, "\ub9cc\ud654 \ubdf0\uc5b4")
        setScreenName("\ub9cc\ud654 \ubdf0\uc5b4")
    }

    /**
     * Only a switch to landscape is forwarded to the presenter; a return to portrait, or a null
     * configuration, reaches the superclass alone.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (newConfig != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                presenter.onLandscape()
            }
        }

        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.grm_activity_viewer, menu)
        return true
    }

    /**
     * Runs after every invalidateMenu, so each item reflects the presenter's current state rather
     * than anything kept in the menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        updateSubscriptionItem(menu.findItem(R.id.grm_menu_toggle_subscription))
        updateViewModeItem(menu.findItem(R.id.grm_menu_toggle_view_mode))
        updateBgmItem(menu.findItem(R.id.grm_menu_toggle_bgm))
        updateCollectionItem(menu.findItem(R.id.grm_menu_add_to_collection))
        updateRotationLockItem(menu.findItem(R.id.grm_menu_rotation_lock))

        return true
    }

    /**
     * Each handled item returns true to consume the tap; the home arrow goes through
     * onBackPressed, so the result code is set on that path too.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.grm_menu_toggle_subscription -> presenter.toggleSubscription()
            R.id.grm_menu_toggle_view_mode -> presenter.toggleViewMode()
            R.id.grm_menu_toggle_bgm -> presenter.toggleBgm()
            R.id.grm_menu_share -> presenter.share()
            R.id.grm_menu_add_to_collection -> presenter.addToCollection(false)
            R.id.grm_menu_rotation_lock -> presenter.toggleRotationLock()
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onStart() {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.comics.ui.activity.GrimmActivity")
        super.onStart()
        ScreenTracker.start(this)

        presenter.start()
    }

    /**
     * Sign-in and age verification share one rule: RESULT_OK resumes the presenter through
     * onAuthorized and any other result closes the viewer. Other request codes go to the
     * superclass first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        when (requestCode) {
            REQUEST_SIGN_IN, REQUEST_AGE_VERIFICATION -> when (resultCode) {
                Activity.RESULT_OK -> presenter.onAuthorized()
                else -> finish()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
                b_2.a(requestCode, resultCode, data)
            }
        }
    }

    /**
     * setResult has to come before super.onBackPressed, which finishes the activity; the caller
     * gets RESULT_OK only when the presenter reports changes.
     */
    override fun onBackPressed() {
        setResult(if (presenter.hasChanges()) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * isFinishing lets the presenter tell a real exit from a move to the background; analytics are
     * flushed on every stop.
     */
    override fun onStop() {
        super.onStop()
        ScreenTracker.stop(this)

        presenter.stop(isFinishing)

        AnalyticsTracker.flush()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun invalidateMenu() = this.supportInvalidateOptionsMenu()

    /**
     * The presenter's relative path is appended to the CDN base without re-encoding, so escapes
     * already present in bgmPath are kept as they are.
     */
    override fun playBgm(bgmPath: String) {
        presenter.loadBgm(Uri.parse("http://cdn.comics.example")
                .buildUpon()
                .appendEncodedPath(bgmPath)
                .build())
    }

    /**
     * The tag is derived from the current view mode: 30 looks up "scroll", any other value "page",
     * matching the tags used in showScrollViewer and showPageViewer. Nothing happens if no
     * fragment carries that tag.
     */
    override fun removeViewerFragment() {
        supportFragmentManager.findFragmentByTag(when (presenter.viewMode()) {
            30 -> "scroll"
            else -> "page"
        })?.let {
            supportFragmentManager.a().a(it).d()
        }
    }

    /**
     * Sets the episode title and places a new ScrollViewerFragment in the container under the
     * "scroll" tag that removeViewerFragment looks up; args come from the presenter unchanged.
     */
    override fun showScrollViewer(episodeTitle: String, args: Bundle) {
        title = episodeTitle
        val fragment = ScrollViewerFragment()
        fragment.g(args)
        supportFragmentManager.a()
                .b(R.id.grm_fl_activity_container, fragment, "scroll")
                .b()
    }

    /**
     * Same as showScrollViewer, but with a PageViewerFragment under the "page" tag.
     */
    override fun showPageViewer(episodeTitle: String, args: Bundle) {
        title = episodeTitle
        val fragment = PageViewerFragment()
        fragment.g(args)
        supportFragmentManager.a()
                .b(R.id.grm_fl_activity_container, fragment, "page")
                .b()
    }

    /**
     * Dialogs are built against the same container id the viewer fragments occupy.
     */
    override fun showDialog(type: ViewerDialogs.DialogType) =
            ViewerDialogs.ViewerDialogFactory.create(this, R.id.grm_fl_activity_container, type).show()

    override fun keepScreenOn() = WindowUtils.keepScreenOn(this)

    /**
     * The share link combines the site base, the "comic" type, content and episode aliases and the
     * app's language code; the message is fmt_share formatted with the episode title.
     */
    override fun shareEpisode(episodeTitle: String, contentAlias: String, episodeAlias: String) {
        startActivity(ShareIntentBuilder.build(
                "http://www.comics.example",
                episodeTitle,
                "comic",
                contentAlias,
                episodeAlias,
                locale.code,
                getString(R.string.fmt_share, episodeTitle)
        ))
    }

    override fun trackViewContent(comic: Comic) = viewContent(this, comic)

    /**
     * A paid purchase syncs balances and builds one spend item per collection id before tracking;
     * a free one is only logged, with a toast when its type is 16. In every case the presenter
     * then receives the episode id.
     */
    override fun onPurchaseCompleted(purchase: Purchase,
                                     comic: Comic,
                                     episode: BaseComicEpisode,
                                     referrer: Referrer) {
        if (purchase !is PurchaseFree) {
            syncBalances(purchase)

            // Capacity is preset to the collection count, since exactly one item is added per id.
            val list = ArrayList<SpendCurrencyEvent.Item>(purchase.collections.size)
            for (i in purchase.collections.indices) {
                val id = purchase.collections[i]
                list.add(SpendCurrencyEvent.Item(
                        id,
                        if (purchase.collections.size == 1) episode.getAlias() else "",
                        comic.getId(),
                        comic.getAlias(),
                        ContentType.COMIC.value
                ))
            }
            trackSpentCoins(purchase, list, comic, referrer)
        } else {
            LLog.i("GrimmActivity", "Purchase is not required, cause=%d", purchase.type)
            when (purchase.type) {
                16 -> {
                    Toast.makeText(applicationContext, R.string.msg_already_purchased, Toast.LENGTH_SHORT).show()
                }
            }
        }
        presenter.onPurchaseCompleted(episode.getId())
    }

    /**
     * Reverses hideControls: the status bar goes from black back to the dark primary color, or is
     * made transparent before API 21.
     */
    override fun showControls() {
        if (Build.VERSION.SDK_INT >= 21) {
            statusBarUtil.animateStatusBarColor(window, Color.BLACK, colorPrimaryDark)
        } else {
            statusBarUtil.setTransparent(window)
        }

        showAnimation.setAnimationListener(null)

        grm_abl_activity.startAnimation(showAnimation)
        grm_wnc_activity.startAnimation(showAnimation)

        // The views become VISIBLE right after the fade-in starts, so they are drawn throughout
        // it.
        grm_abl_activity.visibility = View.VISIBLE
        grm_wnc_activity.visibility = View.VISIBLE

        // The item's view exists only while the menu is inflated; the mask color is applied only
        // when it is found.
        findViewById(R.id.grm_menu_toggle_subscription)?.let {
            WindowUtils.setMaskColor(this, it, R.color.grm_colorMask)
        }
    }

    /**
     * The views stay VISIBLE during the fade-out; the listener attached after startAnimation still
     * catches the end, because the animation only advances as the views are drawn.
     */
    override fun hideControls() {
        if (Build.VERSION.SDK_INT >= 21) {
            statusBarUtil.animateStatusBarColor(window, colorPrimaryDark, Color.BLACK)
        } else {
            statusBarUtil.resetStatusBar(window)
        }

        hideAnimation.setAnimationListener(null)

        grm_abl_activity.startAnimation(hideAnimation)
        grm_wnc_activity.startAnimation(hideAnimation)
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // clearAnimation drops the filled-after fade state before the views are hidden.
                grm_abl_activity.clearAnimation()
                grm_wnc_activity.clearAnimation()

                grm_abl_activity.visibility = View.GONE
                grm_wnc_activity.visibility = View.GONE

                // The listener removes itself, so the next hide starts with no leftover callback.
                animation.setAnimationListener(null)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Keeps the current orientation family while the sensor may still flip within it: landscape
     * stays sensor landscape, any other orientation becomes sensor portrait.
     */
    override fun toggleOrientation() {
        if (Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    /**
     * Hands orientation back to the device sensor, undoing toggleOrientation.
     */
    override fun lockSensorOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun showProgress() = grm_pb_activity.setVisibility(View.VISIBLE)

    override fun hideProgress() {
        grm_pb_activity.visibility = View.GONE
        de.a.a.c_2.a().d(ProgressHiddenEvent())
    }

    /**
     * The reaction is chosen by error class in this order: auth errors start sign-in (detail 6) or
     * age verification (detail 4), whose results return through onActivityResult, or open coin
     * charging (7 or 8), with other details ignored; content errors toast one message for detail 5
     * and another for the rest; access errors show the error dialog; HTTP and I/O failures toast
     * and close the viewer; anything else prints its stack trace and toasts while the viewer stays
     * open.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is AuthError) {
            when (throwable.detail) {
                6 -> {
                    val intent = Intent("com.lorvarix.auth.intent.action.SIGN_IN")
                    // setPackage restricts the implicit intent to this app's own handler.
                    intent.setPackage(packageName)
                    LorvarixIntent.startActivityForResult(this, intent, REQUEST_SIGN_IN)
                }
                4 -> {
                    val intent = Intent("com.lorvarix.auth.intent.action.AGE_VERIFICATION")
                            .setPackage(packageName)
                            .putExtra("BASE_URL", "http://www.comics.example")
                    LorvarixIntent.startActivityForResult(this, intent, REQUEST_AGE_VERIFICATION)
                }
                7, 8 -> {
                    LLog.e("GrimmActivity", "Low balance")

                    val intent = Intent("com.lorvarix.billing.intent.action.CHARGE_COIN")
                    intent.setPackage(packageName)
                    LorvarixIntent.startActivity(this, intent)
                }
            }
        } else if (throwable is LorvarixContentError) {
            Toast.makeText(applicationContext,
                    when (throwable.detail) {
                        5 -> R.string.msg_content_no_longer_in_service
                        else -> R.string.msg_content_not_for_sale
                    },
                    Toast.LENGTH_LONG).show()
        } else if (throwable is AccessError) {
            ErrorDialogs.errorDialogPresenter.show(this, locale)
        } else if (throwable is HttpException || throwable is IOException) {
            Toast.makeText(applicationContext, R.string.lzc_msg_no_connection, Toast.LENGTH_LONG).show()
            finish()
        } else {
            throwable.printStackTrace()
            Toast.makeText(applicationContext, R.string.lzc_msg_cannot_process_the_request, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Icon and title both follow isSubscribed, so a tap is labelled with the action it performs.
     */
    private fun updateSubscriptionItem(item: MenuItem) {
        val subscribed = presenter.isSubscribed()
        item.setIcon(if (subscribed) R.drawable.lzc_ic_star_checked else R.drawable.lzc_ic_star_unchecked)
        item.setTitle(if (subscribed) R.string.lzc_action_unsubscribe else R.string.lzc_action_subscribe)
        item.isChecked = true
    }

    /**
     * Hidden entirely when the presenter says the mode cannot change. Otherwise it shows the other
     * viewer: mode 30, which uses the scroll fragment, shows the page-view icon and title, and any
     * other mode shows scroll view.
     */
    private fun updateViewModeItem(item: MenuItem) {
        val visible = presenter.isViewModeVisible()
        item.isVisible = visible
        if (visible) {
            val mode = presenter.viewMode()
            item.setIcon(when (mode) {
                30 -> R.drawable.grm_ic_viewer_mode_page
                else -> R.drawable.grm_ic_viewer_mode_scroll
            })
            item.setTitle(when (mode) {
                30 -> R.string.grm_action_page_view
                else -> R.string.grm_action_scroll_view
            })
        }
    }

    /**
     * The icon names the action a tap performs: the disable icon while BGM is enabled, the enable
     * icon otherwise.
     */
    private fun updateBgmItem(item: MenuItem) {
        val visible = presenter.isBgmVisible()
        item.isVisible = visible
        if (visible) {
            item.setIcon(if (presenter.isBgmEnabled()) R.drawable.grm_ic_bgm_disable else R.drawable.grm_ic_bgm_enable)
        }
    }

    private fun updateCollectionItem(item: MenuItem) {
        item.isVisible = presenter.isCollectionVisible()
    }

    private fun updateRotationLockItem(item: MenuItem) {
        item.isChecked = presenter.isRotationLocked()
    }

    /**
     * Balances from the purchase are packed into a bundle and synced with a blocking execute();
     * any exception is caught, so the purchase flow still reaches the presenter.
     */
    private fun syncBalances(purchase: Purchase) {
        val bundle = purchase.balances.asBundle()
        try {
            AuthAccountService.create(applicationContext, bundle).sync().execute()
        } catch (e: Exception) {
            // Cannot synchronize
        }
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * The spend is reported twice: to ScreenTracker with the coin amount and per-collection items,
     * and through spendVirtualCurrency with the comic and purchase.
     */
    private fun trackSpentCoins(purchase: Purchase,
                                list: List<SpendCurrencyEvent.Item>,
                                comic: Comic,
                                referrer: Referrer) {
        ScreenTracker.trackSpendCurrency(
                this,
                ContentType.COMIC.value,
                CurrencyType.COIN,
                purchase.coin,
                list,
                referrer)
        spendVirtualCurrency(applicationContext, comic, purchase)
    }

    /**
     * These codes tell the two auth flows apart in onActivityResult, where both lead to the same
     * handling.
     */
    companion object {
        private const val REQUEST_SIGN_IN = 0x100
        private const val REQUEST_AGE_VERIFICATION = 0x200
    }

    override fun onResume() {
        com.google.firebase.perf.metrics.AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.comics.ui.activity.GrimmActivity")
        super.onResume()
    }

    /**
     * The widget is reset before any field is set, so nothing from the previous episode carries
     * over. Scroll mode uses mode 31 and the caller's direction; page mode uses mode 30 and
     * ignores contentDirection, taking 11 for ja-JP and 10 otherwise. isJP is also passed to left
     * and right before their states are set.
     */
    override fun updateWideNavigation(contentDirection: Int, leftState: Int, rightState: Int, isScroll: Boolean) {
        // + Paging
        grm_wnc_activity.reset()
        grm_wnc_activity.mode = if (isScroll) 31 else 30

        // An exact match on the full tag, so a bare "ja" tag counts as not ja-JP.
        val isJP = locale.languageTag() == "ja-JP"

        if (isScroll) {
            grm_wnc_activity.contentDirection = contentDirection
        } else {
            grm_wnc_activity.contentDirection = if (isJP) 11 else 10
        }

        grm_wnc_activity.left(isJP).state = leftState
        grm_wnc_activity.right(isJP).state = rightState
        // - Paging
    }

    /**
     * Forwards the mode unchecked, so it can replace the mode set by updateWideNavigation.
     */
    override fun setViewMode(mode: Int) {
        grm_wnc_activity.mode = mode
    }

    /**
     * The progress value passes to the widget with no range check.
     */
    override fun setReadingProgress(progress: Int) {
        grm_wnc_activity.progress = progress
    }

    override fun setContentCount(count: Int) {
        grm_wnc_activity.contentCount = count
    }
}
