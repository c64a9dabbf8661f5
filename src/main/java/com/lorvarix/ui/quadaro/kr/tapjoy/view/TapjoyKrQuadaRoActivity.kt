/*
 * Shows a free-coin screen built on the Tapjoy offer SDK for the signed-in user. onCreate sets up
 * the toolbar and then checks the session token. A guest is sent to sign-in, whose result either
 * loads the content or finishes the screen. Without a network connection, the screen only hides
 * its progress bar. loadTapjoyContent shows a loading message and progress, then either updates
 * the user id on an existing SDK connection or connects with option flags. The static
 * refreshOnUiThread lets outside callers hide the progress bar from any thread.
 */
package com.lorvarix.ui.quadaro.kr.tapjoy.view

import app.inapp.view.ScreenTracker
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.auth.UserSessionRepository
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import com.tapjoy.TJPlacement
import com.tapjoy.Tapjoy
import app.databinding.AppBarProgressBinding2 as TapjoyKrFreeCoinZoneActivityBinding
import app.eltetec.DaggerTapjoyKrQuadaRoActivityComponent
import app.eltetec.appComponent
import app.quadaro.tapjoy2.TapjoyConnectListener
import app.quadaro.tapjoy2.TapjoySetUserIdListener
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import app.common.CommonUtils
import app.navigation.TapjoyKrQuadaRoRoute
import settings2.AccountSettingsIntents
import util.setTabletOrientation
import java.io.IOException
import java.util.Hashtable
import javax.inject.Inject

class TapjoyKrQuadaRoActivity : AppCompatActivity() {

    /**
     * Records the screen on each onResume.
     */
    private val screenTracker = ScreenTracker(TapjoyKrQuadaRoRoute.INSTANCE)

    /**
     * Null when appComponent is null, and then nothing is injected.
     */
    private val component by lazy {
        appComponent?.let {
            DaggerTapjoyKrQuadaRoActivityComponent.builder()
                .appComponent(it)
                .build()
        }
    }

    @Inject
    lateinit var userViewModel: UserSessionRepository

    lateinit var binding: TapjoyKrFreeCoinZoneActivityBinding

    /**
     * Only RESULT_OK loads the content. A cancelled or any other result closes the screen.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                loadTapjoyContent()
            }

            else -> {
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun refreshOnUiThread(activity: TapjoyKrQuadaRoActivity) {
            activity.runOnUiThread {
                activity.binding.progressIndicator.visibility = View.GONE
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()
        // Injected before super.onCreate, so userViewModel is set before the guest check below
        // reads it.
        component?.inject(this)

        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(
            this,
            NavigateUpCallback(this, null, 4)
        )
        addMenuProvider(
            ToolbarMenuProvider(null, { navigateBack() }, null, 9),
            this
        )
        binding = TapjoyKrFreeCoinZoneActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.free_coin_zone_2)
            setDisplayHomeAsUpEnabled(true)
        }

        // 로그인이 필요한 경우 로그인화면으로 이동
        try {
            // When checkGuest throws HttpError for the token's isClient flag, the catch below
            // launches sign-in and skips loading.
            HttpError.checkGuest(userViewModel.getAuthToken().isClient)
            when (CommonUtils.isNetworkConnected(this)) {
                true -> {
                    loadTapjoyContent()
                }

                else -> {
                    // Thrown only to reach the IOException branch, which just hides the progress
                    // bar.
                    throw IOException("Can not load Tapjoy contents when network was not connected.")
                }
            }
        } catch (e: HttpError) {
            val intent =
                AccountSettingsIntents.createAdultVerificationSignInIntent(this, null)
            signInLauncher.launch(intent)
        } catch (e: IOException) {
            runOnUiThread { binding.progressIndicator.visibility = View.GONE }
        }
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()
    }

    fun loadTapjoyContent() {
        // Any content on screen is dismissed before a new load starts.
        TJPlacement.dismissContent()
        showMessage(getString(R.string.free_coin_zone_tapjoy_loading_message))
        runOnUiThread { binding.progressIndicator.visibility = View.VISIBLE }
        Tapjoy.setActivity(this)
        // The earned-currency listener ignores both of its arguments.
        Tapjoy.setEarnedCurrencyListener { _, _ -> }

        // An existing connection only needs the current user id. Otherwise the connect flags carry
        // that id with logging turned off and content dismissal on, all as strings.
        val connected = Tapjoy.isConnected()
        when {
            connected -> {
                Tapjoy.setUserID(
                    userViewModel.getUserId().toString(),
                    TapjoySetUserIdListener(this, 2)
                )
            }


            !connected -> {
                val connectFlags = Hashtable<String, String>().apply {
                    put("TJC_OPTION_ENABLE_LOGGING", "false")
                    put("TJC_OPTION_USER_ID", userViewModel.getUserId().toString())
                    put("TJC_OPTION_DISMISS_CONTENT_ALL", "true")
                }

                Tapjoy.connect(
                    applicationContext,
                    "YOUR_TAPJOY_SDK_KEY",
                    connectFlags,
                    TapjoyConnectListener(this, 2)
                )
                Tapjoy.setDebugEnabled(false)
            }
        }
    }

    /**
     * If the back dispatcher throws, the screen is finished directly.
     */
    fun navigateBack() {
        try {
            onBackPressedDispatcher.onBackPressed()
        } catch (e: Throwable) {
            finish()
        }
    }

    /**
     * Runs on the UI thread, so SDK listener threads may call it.
     */
    fun showMessage(message: String) {
        runOnUiThread { binding.titleText.text = message }
    }

}
