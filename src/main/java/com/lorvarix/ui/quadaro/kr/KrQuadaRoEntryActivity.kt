/*
 * Shows two optional promotion banners, a logo and an avatar image, under an app bar, plus buttons
 * to open EltetecKrQuadaRoActivity or go back. onCreate obtains BannerViewModel before super,
 * wires back and menu handling, builds the layout, then observes banners and two error streams
 * before calling loadBanners. updateBanners runs on each banners emission and again in onStart
 * with the current value. Tapping a banner opens its targetUrl through activityLauncher, and a
 * RESULT_OK return reloads the banners.
 */
package com.lorvarix.ui.quadaro.kr

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.error.BaseActivity
import app.quadaro.BannerViewModel
import app.banner.di.BannerComponents
import com.lorvarix.api.common.model.PromotionBanner
import com.lorvarix.comics.R
import com.lorvarix.ui.quadaro.kr.eltetec.EltetecKrQuadaRoActivity
import app.common.CommonUtils
import app.databinding.AppBarBinding3
import app.ui.dialog.ErrorDialogPresenter
import app.ui.dialog.ErrorPresenter
import extensions.loadImage
import filter.PromotionBannerFilter
import image.ImageCornerStyle as ImageTransform
import kotlin.jvm.internal.b0_2
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import app.navigation.KrQuadaRoRoute
import app.inapp.view.ScreenTracker
import app.collections3.NavigationTracker

class KrQuadaRoEntryActivity : BaseActivity(), ErrorPresenter {

    private val activityHelper = ErrorDialogPresenter()
    private val resumeTracker = ScreenTracker(KrQuadaRoRoute.INSTANCE)

    internal var binding: AppBarBinding3? = null
    private val viewModelHolder by lazy {
        BannerComponents.create(this)
    }
    private val bannerAdapter = NavigationTracker()
    lateinit var quadaRoEntryViewModel: BannerViewModel
    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * activity is STARTED, which registerForActivityResult requires.
     */
    internal val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK reloads. A cancelled return leaves the current banners in place.
            quadaRoEntryViewModel.loadBanners()
        }
    }

    companion object {
        /** The Korean free-coin entry screen. */
        @JvmStatic
        fun createIntent(context: Context): Intent = NavigationTracker(3).createIntent(context)
    }

    override fun Activity.showMessage(
        message: String?,
        cancelable: Boolean,
        fromError: (() -> Unit)?
    ) {
        with(activityHelper) { this@showMessage.showMessage(message, cancelable, fromError) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)

        // If the holder is null, quadaRoEntryViewModel stays unassigned and onCreate throws at its
        // first use below.
        viewModelHolder?.apply {
            quadaRoEntryViewModel = viewModelProvider.get()
        }

        super.onCreate(savedInstanceState)

        // Both handlers are tied to this lifecycle. The menu provider's up action goes through
        // onBackPressedDispatcher, so it reaches the same NavigateUpCallback as the system back
        // key.
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 4))
        addMenuProvider(
            ToolbarMenuProvider(null, { onBackPressedDispatcher.onBackPressed() }, null, 9),
            this
        )

        // binding is nullable and every later use goes through ?., so a missing view is skipped
        // instead of failing.
        binding = AppBarBinding3.inflate(layoutInflater)
        binding?.apply {
            setContentView(this.root)
            setSupportActionBar(this.errorLayout.toolbar)
        }

        binding?.menuButton?.setOnClickListener {
            // Uses plain startActivity, so returning from that screen does not reload the banners.
            startActivity(Intent(this, EltetecKrQuadaRoActivity::class.java))
        }
        binding?.backButton?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Runs after setSupportActionBar, so supportActionBar is non-null here.
        supportActionBar?.apply {
            title = getString(R.string.free_coin_zone)
            setDisplayHomeAsUpEnabled(true)
        }

        quadaRoEntryViewModel.run {
            banners.observe(this@KrQuadaRoEntryActivity) {
                updateBanners(it)
            }
            // Both error streams show the same cancelable message with no follow-up callback.
            errorData.observe(this@KrQuadaRoEntryActivity) {
                showMessage(it, true, null)
            }
            errorLiveData.observe(this@KrQuadaRoEntryActivity) {
                showMessage(it, true, null)
            }
            // Called after the observers, so the first result reaches updateBanners.
            loadBanners()
        }
    }

    override fun onResume() {
        resumeTracker.trackScreen(this)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Re-applies the current banners value on every start. Before any load the value may be
        // null, which hides both views.
        updateBanners(quadaRoEntryViewModel.banners.value)
    }

    /**
     * Handles primary and secondary banners independently: an empty list on one side does not
     * affect the other. For example, primaryBanners [A, B] where only B passes
     * PromotionBannerFilter shows B's image on logoView, and a tap opens B.targetUrl.
     */
    fun updateBanners(result: BadgeResult?) {
        val banners = result?.primaryBanners as List<PromotionBanner>?
        if (banners.isNullOrEmpty()) {
            binding?.logoView?.let { b0_2.setVisible(it, false) }
        } else {
            // PromotionBannerFilter is used as the predicate. If no banner passes, banner is null
            // and the view is hidden below.
            val banner = banners.firstOrNull(PromotionBannerFilter) as PromotionBanner?
            binding?.logoView?.apply {
                b0_2.setVisible(this, banner != null)
                // Leaving early skips both the image load and the click listener for a hidden
                // view.
                if (banner == null) return@apply
                loadImage(banner.imageUrl, transform = ImageTransform.NONE)
                setOnClickListener {
                    // Launched through activityLauncher rather than startActivity, so the
                    // RESULT_OK reload above applies.
                    activityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(banner.targetUrl)))
                }
            }
        }

        // Applies the same rules as the primary list, but reads secondaryBanners and drives
        // avatarView.
        val avatarBanners = result?.secondaryBanners as List<PromotionBanner>?
        if (avatarBanners.isNullOrEmpty()) {
            binding?.avatarView?.let { b0_2.setVisible(it, false) }
        } else {
            val avatarBanner =
                avatarBanners.firstOrNull(PromotionBannerFilter) as PromotionBanner?
            binding?.avatarView?.apply {
                b0_2.setVisible(this, avatarBanner != null)
                if (avatarBanner == null) return@apply
                loadImage(avatarBanner.imageUrl, transform = ImageTransform.NONE)
                setOnClickListener {
                    activityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(avatarBanner.targetUrl)))
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }
}
