/*
 * Runs the coin zone entry screen. It builds a dependency component from the user session, injects
 * the view model, inflates the layout binding and wires the close button, help button and toolbar.
 * It then subscribes to the view model's message, load, progress-visibility and dialog events and
 * starts load(). Each time the activity starts it shows one randomly picked top banner and one
 * bottom banner, or hides a slot whose list is empty. Banner listeners, the result callback and
 * the observers all receive this activity, and they reach the trackers, resultLauncher and
 * dialogHelper through it.
 */
package com.lorvarix.ui.coinzone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvarix.api.common.model.PromotionBanner
import com.lorvarix.comics.R
import app.main.resources.databinding.FreeCoinZoneEntryBinding
import app.main.ui.base.BaseActivity
import app.main.ui.base.LoginNavigator
import app.main.ui.coinzone.FreeCoinZoneEntryViewModel
import app.main.ui.coinzone.BottomBannerClickListener
import app.main.ui.coinzone.CloseClickListener
import app.main.ui.coinzone.CoinZoneResultCallback
import app.main.ui.coinzone.DialogObserver
import app.main.ui.coinzone.HelpClickListener
import app.main.ui.coinzone.LoadObserver
import app.main.ui.coinzone.MessageObserver
import app.main.ui.coinzone.TopBannerClickListener
import app.main.ui.coinzone.tracker.PromotionTracker
import app.main.ui.coinzone.di.CoinZoneComponent
import app.main.ui.coinzone.di.CoinZoneComponentImpl
import app.main.ui.coinzone.di.CoinZoneModule
import app.main.common.dialog.ErrorHandler
import app.main.common.dialog.MessageDialogHost
import app.main.analytics.screen.AnalyticsDefaults
import app.main.analytics.screen.LifecycleTracker
import app.util.android.view.helper.CommonUtils
import javax.inject.Inject

class QuadaRoEntryActivity: BaseActivity(), LoginNavigator, MessageDialogHost {
    /**
     * Evaluated on first access. It is null when CommonUtils.getUserSession returns no session,
     * and then the inject call in onCreate does nothing.
     */
    val callaNorComponent: CoinZoneComponent? by lazy {
        CommonUtils.getUserSession(this)?.let { userSession ->
            CoinZoneComponentImpl(
                CoinZoneModule(),
                userSession,
                this
            )
        }
    }

    @Inject
    lateinit var quadaRoEntryViewModel: FreeCoinZoneEntryViewModel

    val titleText: String by lazy { getString(R.string.coin_zone) }
    var binding: FreeCoinZoneEntryBinding? = null

    val dialogHelper = ErrorHandler()

    /**
     * Calls LoginNavigator's own implementation by naming it explicitly with
     * super<LoginNavigator>.
     */
    override fun createLoginIntent(activity: Activity): Intent = super<LoginNavigator>.createLoginIntent(activity)

    override fun startActivityWithCallback(activity: Activity, destinationIntent: Intent, afterStartCallback: () -> Unit) =
        super<LoginNavigator>.startActivityWithCallback(activity, destinationIntent, afterStartCallback)

    override fun onBackPressed() {
        // handleBackPressed is given the default back handling as a lambda, to run as it decides.
        handleBackPressed(this) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so quadaRoEntryViewModel is assigned before the base class's
        // onCreate starts. If the component is null the lateinit field stays unassigned, and
        // reading it below would throw.
        this.callaNorComponent?.inject(this)
        super.onCreate(savedInstanceState)

        // setContentView
        val binding = FreeCoinZoneEntryBinding.inflate(layoutInflater)
        // Stored before the observers are registered, because the progress callback reads
        // this.binding rather than the local.
        this.binding = binding
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        binding.closeButton.setOnClickListener(CloseClickListener(this))

        binding.helpButton.setOnClickListener(HelpClickListener(this))

        supportActionBar?.let { actionBar ->
            actionBar.setTitle(this.titleText)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // observe viewModel
        quadaRoEntryViewModel.run {
            messageEvents.observe(this@QuadaRoEntryActivity, MessageObserver(this@QuadaRoEntryActivity))
            loadEvents.observe(this@QuadaRoEntryActivity, LoadObserver(this@QuadaRoEntryActivity))
            observeVisibility(this@QuadaRoEntryActivity) { show ->
                this@QuadaRoEntryActivity.binding?.progressLayout?.let { CommonUtils.setVisible(it, show) }
            }
            dialogEvents.observe(this@QuadaRoEntryActivity, DialogObserver(this@QuadaRoEntryActivity))

            // Called after every observer is attached.
            load()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // The toolbar's up button goes through the same back handling as the system back
            // button.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        // The screen is tracked before super.onResume runs.
        screenTracker.track(this, screenTracker.screenName)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // The empty check is needed because random() throws on an empty collection.
        if (quadaRoEntryViewModel.topBanners.isEmpty()) {
            binding?.topBanner?.let { CommonUtils.setVisible(it, false) }
        } else {
            // A new random pick is made on every onStart, so the banner shown can change each time
            // the screen comes back to the foreground.
            showTopBanner(quadaRoEntryViewModel.topBanners.random())
        }

        if (quadaRoEntryViewModel.bottomBanners.isEmpty()) {
            binding?.bottomBanner?.let { CommonUtils.setVisible(it, false) }
        } else {
            showBottomBanner(quadaRoEntryViewModel.bottomBanners.random())
        }
    }

    fun showTopBanner(banner: PromotionBanner) {
        // Inside run, this is the banner view. Nothing happens if the binding is null.
        binding?.topBanner?.run {
            CommonUtils.setVisible(this, true)
            CommonUtils.loadImage(
                this,
                url = banner.imageUrl,
                diskCacheStrategy = DiskCacheStrategy.NONE,
                dontAnimate = false
            )
            // The listener receives the view, the chosen banner and this activity.
            setOnClickListener(TopBannerClickListener(this, banner, this@QuadaRoEntryActivity))
        }
    }

    fun showBottomBanner(banner: PromotionBanner) {
        binding?.bottomBanner?.run {
            CommonUtils.setVisible(this, true)
            CommonUtils.loadImage(
                this,
                url = banner.imageUrl,
                diskCacheStrategy = DiskCacheStrategy.NONE,
                dontAnimate = false
            )
            setOnClickListener(BottomBannerClickListener(this, banner, this@QuadaRoEntryActivity))
        }
    }

    /**
     * Registered in a property initializer, which runs when the activity is constructed and so
     * before it is started, as registerForActivityResult requires. Results go to
     * CoinZoneResultCallback.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CoinZoneResultCallback(this)
    )

    fun trackBannerClick(context: Context?, bannerUrl: String) {
        // Passes the call straight on to promotionTracker.
        this.promotionTracker.trackBannerClick(context, bannerUrl)
    }

    /**
     * Holds the analytics screen name that onResume passes back to track.
     */
    val screenTracker = LifecycleTracker(AnalyticsDefaults.FREE_COIN_ZONE.value)

    val promotionTracker = PromotionTracker()

    override fun Activity.showDialog(message: String, isContentEmpty: Boolean, action: (() -> Unit)?) =
        with(dialogHelper) { this@showDialog.showDialog(message, isContentEmpty, action) }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
