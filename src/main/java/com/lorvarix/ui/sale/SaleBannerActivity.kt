/*
 * Shows a list of sale banners and opens a banner's link when it is tapped. onCreate injects
 * dependencies through the component built in lazyAnalyticsHelper. It binds the view model,
 * bannerAdapter and the BannerApi to the layout, registers observers for the banner list and the
 * load state, then sets LOADING and starts the fetch on the IO dispatcher. A tap parses a URI from
 * the item, turns it into an intent, reports the click to both analytics trackers and starts the
 * intent. A screen view is tracked on each resume, and the view model is released on destroy.
 */
package com.lorvarix.ui.sale

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.common.analytics.AnalyticsTrackers
import app.common.analytics.action.BannerAction
import app.common.analytics.screen.AnalyticsDefaults
import app.common.analytics.screen.LifecycleTracker
import app.common.link.uri.UriParser
import app.common.presentation.error.ErrorHandler
import app.common.presentation.error.MessageDialogHost
import app.common.presentation.state.LoadState
import app.common.shared.databinding.SaleBannerActivityBinding
import app.common.ui.base.BaseActivity
import app.common.ui.base.UpNavigation
import app.common.ui.sale.BannerAdapter
import app.common.ui.sale.BannerApi
import app.common.ui.sale.SaleBannerItem
import app.common.ui.sale.SaleBannerLinkProvider
import app.common.ui.sale.SaleBannerStateObserver
import app.common.ui.sale.SaleBannerViewModel
import app.common.ui.sale.SaleBannersObserver
import app.common.ui.sale.di.SaleBannerActivityComponent
import app.common.ui.sale.di.SaleBannerActivityComponentImpl
import app.common.ui.sale.di.SaleBannerActivityModule
import app.common.ui.sale.tracker.SaleBannerTracker
import app.extension.android.core.util.CommonUtils
import com.lorvarix.comics.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class SaleBannerActivity : BaseActivity(), UpNavigation, MessageDialogHost {

    /**
     * Built on first access; it yields null when CommonUtils.getAppComponent returns null, and
     * onCreate then skips injection, leaving saleBannerViewModel unset.
     */
    private val lazyAnalyticsHelper: Lazy<SaleBannerActivityComponent?> = lazy {
        CommonUtils.getAppComponent(this)?.let {
            SaleBannerActivityComponentImpl(SaleBannerActivityModule(), it, this, null)
        }
    }

    private val lazyAdapter = lazy { BannerApi(this) }

    @Inject
    lateinit var saleBannerViewModel: SaleBannerViewModel

    private val eventTracker = ErrorHandler()

    private val bannerLogger = SaleBannerTracker()

    private val screenTracker = LifecycleTracker(AnalyticsDefaults.SaleBanner.screenName)

    /**
     * The click handler receives the tapped item and its list position; nothing happens when the
     * item's link can't be parsed into a URI or no intent can be created for it.
     */
    private val bannerAdapter = BannerAdapter(lifecycleScope) { saleBannerItem: SaleBannerItem, position: Int ->
        UriParser.parse(SaleBannerLinkProvider(saleBannerItem))?.let { uri ->
            CommonUtils.createIntent(uri, this)?.let { intent ->
                // Report the banner click to both trackers before opening its target
                val title = saleBannerItem.title
                // The category puts the position between a fixed prefix and suffix, so taps on
                // position 0 and position 3 are reported under different categories.
                val category = "\uc138\uc77c_${position}_\ubc30\ub108"
                val action = BannerAction.ClickBanner
                CommonUtils.sendEvent(AnalyticsTrackers.primaryTracker, this, category, action.actionName(), title)
                CommonUtils.sendEvent(AnalyticsTrackers.secondaryTracker, this, category, action.actionName(), title)
                startActivity(intent)
            }
        }
    }

    override fun createInternalStartActivityIntent(activity: Activity): Intent =
            CommonUtils.createInternalStartActivityIntent(this, activity)

    override fun startActivity(activity: Activity, intent: Intent, removeTop: () -> Unit) {
        CommonUtils.startActivity(this, activity, intent, removeTop)
    }

    override fun Activity.showMessage(message: String, isContentEmpty: Boolean, action: (() -> Unit)?) {
        // Delegates message display to the ErrorHandler, calling its extension on the receiver
        // activity rather than on this one.
        with(eventTracker) { this@showMessage.showMessage(message, isContentEmpty, action) }
    }

    override fun onBackPressed() {
        // Back is routed through CommonUtils.navigateBack, which is handed the default back
        // behaviour as a callback.
        CommonUtils.navigateBack(this, this) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so saleBannerViewModel is set before the bindings
        // and observers below use it.
        lazyAnalyticsHelper.value?.inject(this)

        super.onCreate(savedInstanceState)

        val binding = SaleBannerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.run { setDisplayHomeAsUpEnabled(true) }

        binding.setViewModel(saleBannerViewModel)
        binding.setBannerAdapter(bannerAdapter)
        binding.setBannerApi(lazyAdapter.value)
        // The lifecycle owner lets the binding's observed data update the layout while the
        // activity is active.
        binding.lifecycleOwner = this

        saleBannerViewModel.run {
            saleBanners.observe(this@SaleBannerActivity, SaleBannersObserver(this@SaleBannerActivity))
            state.observe(this@SaleBannerActivity, SaleBannerStateObserver(this@SaleBannerActivity))
            // The state is set to loading before the fetch starts, so the state observer sees
            // loading first.
            setState(LoadState.LOADING)
            // The fetch runs on the IO dispatcher, keeping it off the main thread.
            launch(dispatchers.io()) { fetchSaleBanners() }
        }
    }

    override fun onResume() {
        screenTracker.trackScreen(this, screenTracker.screen)
        super.onResume()
    }

    override fun onDestroy() {
        // Releases the view model before the base class tears the activity down.
        saleBannerViewModel.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                // The toolbar up arrow is handled exactly like a back press.
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    companion object {

        @JvmField
        val defaultPosition = 0
    }
}
