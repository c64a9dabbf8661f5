/*
 * Shows the Tapjoy free-coin screen: once the user passes the guest check and the device is
 * online, it connects the Tapjoy SDK for the current user or, if already connected, only
 * re-registers the user id. A failed guest check sends the user to sign-in through launcher, where
 * RESULT_OK retries connectTapjoy and any other result finishes the activity. binding is used by
 * showMessage, connectTapjoy and runOnUi, which update the title and progress bar on the UI
 * thread, so it must be inflated before any of them run.
 */
package com.lorvarix.comics.view.quadaro.jp.tapjoy

import app.di15.QuadaRoRouter
import android.content.Intent
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import auth.ArtistNavigator
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import com.tapjoy.TJPlacement
import com.tapjoy.Tapjoy
import app.common.isNetworkConnected
import util.setTabletOrientation
import app.databinding.AppBarProgressBinding as TapjoyJpFreeCoinZoneActivityBinding
import java.io.IOException
import java.util.Hashtable
import javax.inject.Inject
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import app.navigation.TapjoyUsQuadaRoRoute
import settings2.AccountSettingsIntents
import tapjoydi.TapjoyJpQuadaRoComponent
import app.quadaro.tapjoy2.TapjoyConnectListener
import app.quadaro.tapjoy2.TapjoySetUserIdListener
import app.inapp.view.ScreenTracker
import app.auth.UserSessionRepository

class TapjoyJpQuadaRoActivity : AppCompatActivity() {

    @Inject
    lateinit var userViewModel: UserSessionRepository

    lateinit var binding: TapjoyJpFreeCoinZoneActivityBinding
    private val screenTracker = ScreenTracker(TapjoyUsQuadaRoRoute.INSTANCE)
    private val component: TapjoyJpQuadaRoComponent? by lazy { TapjoyJpQuadaRoComponent.create(this) }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ArtistNavigator.localizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        return super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()
        // Injects userViewModel before the try block below reads its auth token and user id.
        component?.inject(this)
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 6))
        ToolbarMenuProvider(null, { goBack() }, null, 11)
            .apply { addMenuProvider(this, this@TapjoyJpQuadaRoActivity) }

        // Assigned before the try block, because both the IOException handler and connectTapjoy
        // touch its progress bar.
        binding = TapjoyJpFreeCoinZoneActivityBinding.inflate(layoutInflater)
            .apply { setContentView(root) }
            .also { binding -> setSupportActionBar(binding.toolbar.toolbar) }

        supportActionBar?.apply {
            title = getString(R.string.free_coin_zone)
            setDisplayHomeAsUpEnabled(true)
        }

        try {
            // 不正起動・ログイン未完了時はサインインフローに遷移

            HttpError.checkGuest(userViewModel.authToken.isClient)

            // When offline, no connection is attempted and the handler only hides the progress
            // bar, leaving the screen open.
            if (!isNetworkConnected()) throw IOException("Can not load Tapjoy contents when network was not connected.")

            connectTapjoy()
        } catch (e: HttpError) {
            launcher.launch(
                AccountSettingsIntents.createAdultVerificationSignInIntent(this, null)
            )
        } catch (e: IOException) {
            runOnUiThread { binding.progress.isVisible = false }
        }
    }

    override fun onResume() {
        screenTracker.trackScreen(this)
        super.onResume()
    }

    /**
     * Tapjoy接続処理
     */
    fun connectTapjoy() {

        // Dismiss the placement
        TJPlacement.dismissContent()

        // Sets the loading message and shows the progress bar before any SDK call, so progress is
        // visible while Tapjoy connects.
        showMessage(getString(R.string.free_coin_zone_tapjoy_loading_message))
        runOnUiThread { binding.progress.isVisible = true }

        // Tapjoy Callbacks
        Tapjoy.setActivity(this)
        Tapjoy.setEarnedCurrencyListener { _, _ -> }
        if (Tapjoy.isConnected()) {

            // 既にTapjoy接続済みの場合は
            // Tapjoy.setUserID()を呼んでコールバックを受け付けます
            Tapjoy.setUserID(userViewModel.userId.toString(), TapjoySetUserIdListener(this, 0))

            // Tapjoy未接続の場合は、Tapjoy.connect()を呼んで接続します
        } else {
            // Connect options turn SDK logging off, pass the current user id and turn the
            // dismiss-all-content option on; debug mode is switched off after connect is
            // requested.
            val connectFlags = Hashtable<String, String>()
            connectFlags["TJC_OPTION_ENABLE_LOGGING"] = "false"
            connectFlags["TJC_OPTION_USER_ID"] = userViewModel.userId.toString()
            connectFlags["TJC_OPTION_DISMISS_CONTENT_ALL"] = "true"
            Tapjoy.connect(
                applicationContext,
                "YOUR_TAPJOY_SDK_KEY",
                connectFlags,
                TapjoyConnectListener(this, 0)
            )
            Tapjoy.setDebugEnabled(false)
        }
    }


    /**
     * Used as the toolbar up action; if dispatching back throws, the activity is finished instead.
     */
    fun goBack() {
        runCatching { onBackPressedDispatcher.onBackPressed() }.getOrElse { finish() }
    }

    /**
     * Posts to the UI thread, so it can be called from any thread; it forces the progress bar
     * visible along with the message.
     */
    fun showMessage(message: String) {
        runOnUiThread {
            binding.title.text = message
            binding.progress.visibility = View.VISIBLE
        }
    }

    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> connectTapjoy()
            else -> finish()
        }
    }

    companion object {

        /** The Japanese Tapjoy free-coin screen. */
        @JvmStatic
        fun createIntent(context: Context): Intent = QuadaRoRouter(9).createIntent(context)

        /**
         * Hides the progress bar on the UI thread for callers that hold only the activity; binding
         * must already be initialized.
         */
        fun runOnUi(activity: TapjoyJpQuadaRoActivity) {
            activity.runOnUiThread {
                activity.binding.progress.isVisible = false
            }
        }
    }
}
