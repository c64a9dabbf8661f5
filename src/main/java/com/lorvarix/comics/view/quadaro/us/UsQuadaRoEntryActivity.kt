/*
 * Entry screen for free coins: one button opens the Tapjoy screen, two others load and show an
 * IronSource rewarded video, and an info button shows a dialog. adRewardState is taken from the
 * ComicsApplication's loader, so it is held outside this activity. setupRewardedVideo initializes
 * IronSource while the state has no adUnitName, updates the user id when it changes, points
 * zoneController at this activity and sets button 3 from video availability. A failed guest check
 * launches sign-in, where RESULT_OK reruns setupRewardedVideo and any other result finishes.
 * IronSource pause and resume are forwarded only while adRewardState is set.
 */
package com.lorvarix.comics.view.quadaro.us

import app.di15.QuadaRoRouter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import auth.ArtistNavigator
import com.ironsource.mediationsdk.IronSource
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity
import com.lorvarix.library.data.remote.response.error.HttpError
import util.setTabletOrientation
import app.databinding.ToolbarBackBinding as FreeCoinZoneEntryActivityUsVideoBinding
import app.flow.throttleFirst
import app.bribetix.QuadaRoActivityHolder
import quadaro.BribeTixAdListener as AdRewardListener
import quadaro.AdRewardState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import app.navigation.UsQuadaRoRoute
import reactivecircus.flowbinding.android.view.clicks
import settings2.AccountSettingsIntents
import app.inapp.view.ScreenTracker
import usdi.UsQuadaRoEntryComponent
import app.auth.UserSessionRepository

class UsQuadaRoEntryActivity : AppCompatActivity() {

    @Inject
    lateinit var userViewModel: UserSessionRepository
    /**
     * Null when the application is not a ComicsApplication; then setupRewardedVideo and the
     * IronSource lifecycle forwarding do nothing.
     */
    private var adRewardState: AdRewardState? = null
    /**
     * Nullable and assigned only after all click flows are set up; setupRewardedVideo skips its
     * button updates while it is null.
     */
    @JvmField
    var binding: FreeCoinZoneEntryActivityUsVideoBinding? = null
    private val screenTracker = ScreenTracker(UsQuadaRoRoute.INSTANCE)
    private val component: UsQuadaRoEntryComponent? by lazy { UsQuadaRoEntryComponent.create(this) }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ArtistNavigator.localizedContext(newBase) ?: newBase)
    }

    fun setupRewardedVideo() {
        // adUnitName holds the user id last given to IronSource. For example, with null and user
        // 42 it stores "42", sets metadata and ids, registers the listener and calls init; a later
        // call for user 42 skips both branches; a switch to user 7 resets metadata and ids but
        // neither reinitializes nor replaces the listener.
        adRewardState?.let { rewardState ->
            userViewModel.userId.toString().also { userKey ->
                if (rewardState.adUnitName == null) {
                    rewardState.adUnitName = userKey
                    IronSource.setMetaData("AppLovin_AgeRestrictedUser", "false")
                    IronSource.setMetaData("UnityAds_coppa", "false")
                    IronSource.setMetaData("Vungle_coppa", "false")
                    IronSource.setUserId(userKey)
                    IronSource.setDynamicUserId(userKey)
                    IronSource.setLevelPlayRewardedVideoManualListener(AdRewardListener(rewardState))
                    IronSource.init(
                        this,
                        "YOUR_IRONSOURCE_APP_KEY",
                        { },
                        IronSource.AD_UNIT.REWARDED_VIDEO
                    )
                } else if (rewardState.adUnitName != userKey) {
                    rewardState.adUnitName = userKey
                    IronSource.setMetaData("AppLovin_AgeRestrictedUser", "false")
                    IronSource.setMetaData("UnityAds_coppa", "false")
                    IronSource.setMetaData("Vungle_coppa", "false")
                    IronSource.setUserId(userKey)
                    IronSource.setDynamicUserId(userKey)
                }

                // Rebound on every call and cleared in onDestroy, so the application-held state
                // does not keep this activity after it is destroyed.
                rewardState.zoneController = QuadaRoActivityHolder(this)

                // When no video is ready, button 3 is disabled with the disabled image and a load
                // is requested.
                when (IronSource.isRewardedVideoAvailable()) {
                    true -> {
                        binding?.quadaRoEntryButton3?.apply {
                            isEnabled = true
                            setImageResource(R.drawable.free_coin_zone_entry_button_3)
                        }
                    }

                    false -> {
                        binding?.quadaRoEntryButton3?.apply {
                            isEnabled = false
                            setImageResource(R.drawable.free_coin_zone_entry_button_3_disabled)
                        }
                        IronSource.loadRewardedVideo()
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        return super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate and before the try block reads userViewModel.
        component?.inject(this)

        setTabletOrientation()
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 6))
        ToolbarMenuProvider(null, { onBackPressedDispatcher.onBackPressed() }, null, 11)
            .apply { addMenuProvider(this, this@UsQuadaRoEntryActivity) }

        val entryBinding = FreeCoinZoneEntryActivityUsVideoBinding.inflate(layoutInflater)
        setContentView(entryBinding.root)
        setSupportActionBar(entryBinding.toolbarLayout.toolbar)

        supportActionBar?.apply {
            title = getString(R.string.free_coin_zone)
            setDisplayHomeAsUpEnabled(true)
        }

        // Each click flow runs through throttleFirst and is collected in lifecycleScope, so
        // collection stops when the activity is destroyed.
        with(entryBinding) {
            quadaRoEntryButton1.clicks().throttleFirst().onEach {
                // Opens the Tapjoy screen with an explicit intent rather than its createIntent.
                startActivity(Intent(this@UsQuadaRoEntryActivity, TapjoyJpQuadaRoActivity::class.java))
            }.launchIn(lifecycleScope)
            quadaRoEntryButton2.clicks().throttleFirst().onEach {
                IronSource.loadRewardedVideo()
            }.launchIn(lifecycleScope)
            quadaRoEntryButton3.clicks().throttleFirst().onEach {
                IronSource.showRewardedVideo()
            }.launchIn(lifecycleScope)
            quadaRoEntryInfoButton.clicks().throttleFirst().onEach {
                AlertDialog.Builder(this@UsQuadaRoEntryActivity)
                    .setTitle(R.string.free_coin_zone)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }.launchIn(lifecycleScope)
        }
        // Assigned before setupRewardedVideo runs below, so its button updates apply.
        binding = entryBinding

        (applicationContext as? ComicsApplication)?.let { comicsApplication -> adRewardState = comicsApplication.loader }

        try {
            // 不正起動・ログイン未完了時はサインインフローに遷移

            HttpError.checkGuest(userViewModel.authToken.isClient)

            setupRewardedVideo()
        } catch (e: HttpError) {
            launcher.launch(
                AccountSettingsIntents.createAdultVerificationSignInIntent(this, null)
            )
        }
    }

    override fun onDestroy() {
        // Detaches this activity from the application-held state before destruction.
        adRewardState?.zoneController = null
        super.onDestroy()
    }

    override fun onResume() {
        screenTracker.trackScreen(this)
        super.onResume()
        // IronSource.onResume is forwarded after super.onResume and only when adRewardState is
        // set; onPause mirrors this before super.onPause.
        this.takeIf { adRewardState != null }?.also { IronSource.onResume(this) }
    }

    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> setupRewardedVideo()
            else -> finish()
        }
    }

    companion object {
        /** The US free-coin entry screen. */
        @JvmStatic
        fun createIntent(context: Context): Intent = QuadaRoRouter(11).createIntent(context)
    }

    override fun onPause() {
        this.takeIf { adRewardState != null }?.also { IronSource.onPause(this) }
        super.onPause()
    }
}
