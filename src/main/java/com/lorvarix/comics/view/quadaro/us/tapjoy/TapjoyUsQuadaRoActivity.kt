/*
 * Shows Tapjoy offers behind a loading overlay of a dim layer, progress indicator and title text.
 * onCreate injects the session repository, installs back and toolbar-up handling, inflates a
 * layout with its own toolbar, then requires a non-guest token and network before connectTapjoy.
 * connectTapjoy shows the overlay, then either sets the user id on an already connected Tapjoy or
 * connects with flags carrying that id; both paths hand this activity to listeners, and
 * postOnUiThread hides the overlay again. A guest check failure opens sign-in: RESULT_OK
 * reconnects, and any other result leaves through handleBackPressed.
 */
package com.lorvarix.comics.view.quadaro.us.tapjoy

import app.inapp.view.ScreenTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import com.tapjoy.TJPlacement
import com.tapjoy.Tapjoy
import app.common.CommonUtils
import app.databinding.AppBarBinding5 as TapjoyUsFreeCoinZoneActivityBinding
import java.io.IOException
import java.util.Hashtable
import javax.inject.Inject
import app.quadaro.tapjoy2.TapjoyConnectListener
import app.quadaro.tapjoy2.TapjoySetUserIdListener
import locale.LocaleContextWrapper
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import app.navigation.TapjoyUsQuadaRoRoute
import settings2.AccountSettingsIntents
import tapjoydi.DaggerTapjoyUsQuadaRoComponent
import app.auth.UserSessionRepository

/** The dim layer laid over the screen while Tapjoy loads. */
private val TapjoyUsFreeCoinZoneActivityBinding.dimmedBackground: View
    get() = root.findViewById<View>(R.id.crl_activity_tapjoy_coin_zone)!!

class TapjoyUsQuadaRoActivity : AppCompatActivity() {

    companion object {

        private const val TAPJOY_SDK_KEY = "YOUR_TAPJOY_SDK_KEY"

        /**
         * Hides all three overlay views shown by connectTapjoy and showLoadingMessage;
         * runOnUiThread makes it callable from any thread.
         */
        fun postOnUiThread(activity: TapjoyUsQuadaRoActivity) {
            activity.runOnUiThread {
                activity.binding.dimmedBackground.visibility = View.GONE
                activity.binding.progressIndicator.visibility = View.GONE
                activity.binding.titleText.visibility = View.GONE
            }
        }
    }

    /**
     * Set in onCreate; any call to postOnUiThread, connectTapjoy or showLoadingMessage before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TapjoyUsFreeCoinZoneActivityBinding


    @Inject
    lateinit var userViewModel: UserSessionRepository

    private val screenTracker = ScreenTracker(TapjoyUsQuadaRoRoute.INSTANCE)

    /**
     * Null when the application is not a ComicsApplication or has no component, and injection is
     * then skipped.
     */
    private val component by lazy {
        (application as? ComicsApplication)?.component?.let {
            DaggerTapjoyUsQuadaRoComponent.builder().appComponent(it).build()
        }
    }

    private val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> connectTapjoy()
            else -> handleBackPressed()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val base = LocaleContextWrapper.wrap(newBase) ?: newBase
        super.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.adjustScreen(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.adjustScreen(this)

        component?.inject(this)

        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 4))
        addMenuProvider(
            ToolbarMenuProvider(null, { onBackPressedDispatcher.onBackPressed() }, null, 9), this
        )

        // The binding is assigned before setSupportActionBar and connectTapjoy, which both read
        // it.
        binding = TapjoyUsFreeCoinZoneActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.run {
            setTitle(getString(R.string.free_coin_zone_2))
            setDisplayHomeAsUpEnabled(true)
        }

        try {
            // An HttpError thrown here is handled by the sign-in branch, not the network branch.
            HttpError.checkGuest(userViewModel.getAuthToken().isClient)

            if (!CommonUtils.isNetworkConnected(this)) {
                throw IOException("Can not load Tapjoy contents when network was not connected.")
            }
            connectTapjoy()
        } catch (e: HttpError) {
            val intent = AccountSettingsIntents.createAdultVerificationSignInIntent(this, null)
            signInLauncher.launch(intent)
        } catch (e: IOException) {
            // onCreate already runs on the UI thread, so this runs at once: the toast appears and
            // then the screen is left.
            runOnUiThread {
                Toast.makeText(this, R.string.common_network_error, Toast.LENGTH_SHORT).show()
                handleBackPressed()
            }
        }
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()
    }

    fun connectTapjoy() {
        // Called at the start of every attempt, including the retry after sign-in.
        TJPlacement.dismissContent()

        // The loading text and the overlay are each posted to the UI thread, so all of them are
        // visible while Tapjoy works.
        showLoadingMessage(getString(R.string.free_coin_zone_tapjoy_loading_message))
        runOnUiThread {
            binding.dimmedBackground.visibility = View.VISIBLE
            binding.progressIndicator.visibility = View.VISIBLE
        }

        Tapjoy.setActivity(this)
        // The earned-currency listener is a no-op, so currency events are ignored on this screen.
        Tapjoy.setEarnedCurrencyListener { _, _ -> }

        // If a connection already exists in this process, only the user id is updated, with no
        // second connect.
        if (Tapjoy.isConnected()) {
            Tapjoy.setUserID(userViewModel.getUserId().toString(), TapjoySetUserIdListener(this, 1))
        } else {
            val connectFlags = Hashtable<String, Any>()
            // Flag values are passed as the strings "false" and "true", not as booleans.
            connectFlags["TJC_OPTION_ENABLE_LOGGING"] = "false"
            connectFlags["TJC_OPTION_USER_ID"] = userViewModel.getUserId().toString()
            connectFlags["TJC_OPTION_DISMISS_CONTENT_ALL"] = "true"
            Tapjoy.connect(
                applicationContext,
                TAPJOY_SDK_KEY,
                connectFlags,
                TapjoyConnectListener(this, 1)
            )
            // Runs right after connect is requested, without waiting for the connect listener to
            // report back.
            Tapjoy.setDebugEnabled(false)
        }
    }

    fun handleBackPressed() {
        // If the dispatcher throws, the activity is finished instead, so this call always closes
        // the screen.
        try {
            onBackPressedDispatcher.onBackPressed()
        } catch (e: Throwable) {
            finish()
        }
    }

    fun showLoadingMessage(msg: String) {
        // Posted to the UI thread so callers on other threads can update the title text safely.
        runOnUiThread {
            binding.titleText.apply {
                text = msg
                visibility = View.VISIBLE
            }
        }
    }
}
