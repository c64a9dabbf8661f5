/*
 * Shows up to three banner images from the free-coin view model. Each image hides when its banner
 * is null. Tapping an image passes the click through throttleFirst, then asks the view model to
 * open that banner through a shared result launcher. The view model's refresh runs when the opened
 * screen returns. A separate ready flow shows or hides the whole layout, and the binding is
 * released in onDestroy.
 */
package com.lorvarix.comics.view.reward

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvarix.library.data.core.banner.Banner
import common.BackPressCallback
import databinding.FreeCoinZoneBinding
import extensions.applyLocale
import extensions.collectOnLifecycle
import extensions.collectOnLifecycleState
import app.flow.throttleFirst
import freecoinpage.BribeTixPageAdapter
import imagecache.ImageCacheStrategy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import locale.wrapLocale
import rewardview.FreeCoinViewModel
import rewardview.FreeCoinViewModelFactory
import rewardview.FreeCoinZoneBaseActivity
import screen.FreeCoinScreens
import tracking.ScreenTracker
import viewutils.clicks
import viewutils.loadImage

class QuadaRoActivity : FreeCoinZoneBaseActivity() {

    /**
     * Lazily built with the free-coin factory and kept across configuration changes.
     */
    val viewModel: FreeCoinViewModel by viewModels(
        factoryProducer = FreeCoinViewModelFactory(this)
    )

    val pageAdapter = BribeTixPageAdapter()

    /**
     * Nullable so onDestroy can release the view hierarchy; every use goes through a safe call and
     * becomes a no-op after release.
     */
    var binding: FreeCoinZoneBinding? = null

    val windowHelper = ScreenTracker(FreeCoinScreens.QuadaRo)

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts. The result data is ignored: any return, whatever its result code, triggers
     * a refresh.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.refresh()
    }

    /**
     * A null view does nothing, and a null banner hides the view. Otherwise the image loads with
     * no caching, so each state update fetches it fresh, and the view is made visible.
     */
    fun AppCompatImageView?.showBannerImage(banner: Banner?) {
        if (this == null) {
            return
        }
        if (banner == null) {
            visibility = View.GONE
            return
        }
        loadImage(banner.imageUrl, cacheStrategy = ImageCacheStrategy.NONE)
        visibility = View.VISIBLE
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(wrapLocale(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        applyLocale(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyLocale(this)
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = BackPressCallback(this)
        )

        setContentView(FreeCoinZoneBinding.inflate(layoutInflater).also { binding = it }.root)

        binding?.appBar?.apply {
            setListener(ScreenTracker(this@QuadaRoActivity, 18))
        }

        // The three image click chains differ only in which banner they open. Each one is
        // collected in lifecycleScope until the activity is destroyed.
        binding?.firstImage
            ?.clicks()
            ?.throttleFirst(1000L)
            ?.onEach { viewModel.openFirstBanner(activityLauncher) }
            ?.launchIn(lifecycleScope)

        binding?.secondImage
            ?.clicks()
            ?.throttleFirst(1000L)
            ?.onEach { viewModel.openSecondBanner(activityLauncher) }
            ?.launchIn(lifecycleScope)

        binding?.thirdImage
            ?.clicks()
            ?.throttleFirst(1000L)
            ?.onEach { viewModel.openThirdBanner(activityLauncher) }
            ?.launchIn(lifecycleScope)

        // Every state emission updates all three images together, so a banner that turns null is
        // hidden in the same pass.
        collectOnLifecycle(this, viewModel.state) { state ->
            binding?.firstImage.showBannerImage(state.first)
            binding?.secondImage.showBannerImage(state.second)
            binding?.thirdImage.showBannerImage(state.third)
        }

        // Observed from the CREATED state onward, so the whole layout stays hidden until the view
        // model reports ready.
        collectOnLifecycleState(this, Lifecycle.State.CREATED, viewModel.ready) { ready ->
            binding?.root?.isVisible = ready
        }
    }

    override fun onDestroy() {
        // Dropping the binding lets the views be collected; callbacks that arrive later find null
        // and skip their work.
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        // Reports the screen to the tracker on every resume, so each return to this screen is
        // counted again.
        windowHelper.onResume(this)
        super.onResume()
    }

    private companion object {
        const val defaultIndex = 0
    }
}
