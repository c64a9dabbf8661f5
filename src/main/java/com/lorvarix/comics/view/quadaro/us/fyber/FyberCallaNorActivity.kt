/*
 * Hosts an offerwall screen once the user passes an auth check and the device is online. onCreate
 * injects dependencies, inflates the layout, then checks the auth token. An HttpError from that
 * check launches SignInActivity through signInLauncher, and no connection shows the network error
 * dialog. Otherwise loadOfferwall sets the user's ID on OfferwallSdk and adds an OfferwallFragment
 * to the container. Back presses go through navigateUp with finish as its callback.
 */
package com.lorvarix.comics.view.quadaro.us.fyber

import analytics.ScreenTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import callback.SignInResultCallback
import callanor.FyberCallaNorComponent
import callanor.FyberCallaNorComponentImpl
import com.lorvarix.comics.R
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import contract.StartForResultContract
import databinding.FyberCoinZoneActivityBinding
import debug.OfferwallDebug
import dialog.FinishOnKeyListener
import injection.AppComponentProvider
import locale.LocaleContextWrapper
import navigation.UpNavigator
import network.NetworkStatus
import offerwall.OfferwallSdk
import offerwallui.OfferwallFragment
import tracking.Screen
import user.UserViewModel
import java.io.IOException

class FyberCallaNorActivity :
    AppCompatActivity(),
    UpNavigator {

    companion object {
        const val DEFAULT_CODE = 0
    }

    internal val analyticsTracker = ScreenTracker(Screen.FyberCallaNor)

    /**
     * Built on first access; when AppComponentProvider returns null the helper is null, onCreate
     * skips injection, and userViewModel is not assigned by it.
     */
    private val callaNorHelper: FyberCallaNorComponent? by lazy {
        AppComponentProvider.get(this)?.let { FyberCallaNorComponentImpl(it, this) }
    }

    lateinit var userViewModel : UserViewModel

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * ActivityResultLauncher requires.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartForResultContract(), SignInResultCallback(this))

    private fun loadOfferwall() {
        try {
            OfferwallDebug.enabled = false
            OfferwallSdk.create("YOUR_FYBER_APP_ID", this).run {
                setSecurityToken("YOUR_FYBER_SECURITY_TOKEN")
                setUserId("${userViewModel.userId}")
                settings().updateUserId("${userViewModel.userId}")
            }
            with(supportFragmentManager) {
                // Adds the fragment only when the container is empty, so a recreated activity
                // keeps the fragment its fragment manager restored instead of stacking a second
                // one.
                if (findFragmentById(R.id.fyber_offerwall_container) == null) {
                    beginTransaction().apply {
                        replace(R.id.fyber_offerwall_container, OfferwallFragment())
                        commit()
                    }
                }
            }
        } catch (e : Throwable) {
            // Any failure while configuring the SDK or committing the fragment ends in the same
            // network error dialog.
            showNetworkError()
        }
    }

    private fun showNetworkError() {
        AlertDialog.Builder(this).setMessage(getString(R.string.network_error)).setPositiveButton(R.string.daily_page_error_back, null).setOnKeyListener(FinishOnKeyListener(this)).show()
    }

    override fun navigateUp(activity : Activity, intent : Intent, onNavigateUp : () -> Unit) =
        super.navigateUp(activity, intent, onNavigateUp)

    // Wraps the base context with the locale chosen for the app.
    override fun attachBaseContext(newBase : Context?) =
        super.attachBaseContext(newBase?.let { LocaleContextWrapper.wrap(it) } ?: newBase)

    override fun onBackPressed() =
        navigateUp(this) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so userViewModel is set before the try block reads it.
        callaNorHelper?.inject(this)
        super.onCreate(savedInstanceState)
        with(FyberCoinZoneActivityBinding.inflate(layoutInflater)) {
            setContentView(root)
            try {
                // The auth check runs before the network check, so a user who is offline and fails
                // it gets the sign-in screen, not the error dialog.
                userViewModel.authToken.isClient.let(HttpError.Companion::throwHttpErrorForUser)
                // Being offline is turned into a thrown IOException so it reaches the catch that
                // shows the error dialog.
                if (NetworkStatus.isConnected(this@FyberCallaNorActivity))
                    loadOfferwall()
                else
                    IOException("Can not load Tapjoy contents when network was not connected.").run { throw this }

            } catch (e: HttpError) {
                signInLauncher.launch(Intent(this@FyberCallaNorActivity, SignInActivity::class.java))
            } catch (e: IOException) {
                showNetworkError()
            }
        }
    }

    override fun onResume() {
        // Runs on each resume, including the return from SignInActivity, so each visit is tracked.
        analyticsTracker.trackScreen(this, analyticsTracker.screen as Screen)
        super.onResume()
    }

    override fun createUpIntent(activity : Activity) = super.createUpIntent(activity)
}
