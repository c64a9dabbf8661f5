/*
 * Hosts an offerwall fragment in R.id.fyber_container once the user is signed in and online.
 * onCreate injects the session repository, installs back and toolbar-up handling, inflates the
 * layout, and then calls loadFyberContent after the guest and network checks pass. An HttpError
 * from the guest check opens sign-in: RESULT_OK retries loadFyberContent, and any other result
 * backs out. Being offline, or any failure inside loadFyberContent, shows a dialog that finishes
 * the activity when dismissed.
 */
package com.lorvarix.comics.view.quadaro.us.fyber

import app.inapp.view.ScreenTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import app.common.CommonUtils
import app.databinding.FrameLayoutBinding2 as FyberUsFreeCoinZoneActivityBinding
import fyberdi.DaggerFyberUsQuadaRoComponent
import app.mapping.FyberUsQuadaRoFragment
import java.io.IOException
import javax.inject.Inject
import locale.LocaleContextWrapper
import logging.OfferwallLogger
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import offerwall.OfferwallSession
import app.navigation.FyberUsQuadaRoScreen
import settings2.AccountSettingsIntents
import text.TextChecks
import app.auth.UserSessionRepository

class FyberUsQuadaRoActivity : AppCompatActivity() {

    companion object {

        private const val FYBER_APP_ID = "YOUR_FYBER_APP_ID"
        private const val FYBER_SECURITY_TOKEN = "YOUR_FYBER_SECURITY_TOKEN"
    }

    @Inject
    lateinit var userViewModel: UserSessionRepository

    private val screenTracker = ScreenTracker(FyberUsQuadaRoScreen.instance)

    /**
     * Null when the application is not a ComicsApplication or has no component, and injection is
     * then skipped.
     */
    private val component by lazy {
        (application as? ComicsApplication)?.component?.let {
            DaggerFyberUsQuadaRoComponent.builder().appComponent(it).build()
        }
    }

    /**
     * Declared as a field so registration happens before the activity is created, which AndroidX
     * requires.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> loadFyberContent()
            else -> onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val base = LocaleContextWrapper.wrap(newBase) ?: newBase
        super.attachBaseContext(base)
    }

    fun loadFyberContent() {
        try {
            // Logging is disabled before the session is created so the setting applies to it.
            OfferwallLogger.enabled = false

            val session = OfferwallSession.with(FYBER_APP_ID, this)
            // Credentials can only be changed before the session is started.
            if (!session.started.get()) {
                session.builder.credentials.securityToken = FYBER_SECURITY_TOKEN
            }

            val uId = userViewModel.getUserId().toString()
            // The user id is set in the credentials only before start and only when
            // TextChecks.hasText accepts it.
            if (!session.started.get() && TextChecks.hasText(uId)) {
                session.builder.credentials.userId = uId
            }

            val settings = session.start()
            val userId = userViewModel.getUserId().toString()
            // Unlike the credentials, this update runs on every call, so an already started
            // session still receives the current user id.
            settings.updateUserId(userId)

            // The existence check stops a retry or a recreated activity from stacking a second
            // fragment; commitNow adds it synchronously.
            if (supportFragmentManager.findFragmentById(R.id.fyber_container) == null) {
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.fyber_container, FyberUsQuadaRoFragment())
                    commitNow()
                }
            }
        } catch (e: Throwable) {
            showNetworkError()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.adjustScreen(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.adjustScreen(this)

        // Injection comes before super.onCreate so userViewModel is ready before any restored
        // state or the checks below use it.
        component?.inject(this)

        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 4))
        addMenuProvider(
            ToolbarMenuProvider(null, { onBackPressedDispatcher.onBackPressed() }, null, 9), this
        )

        setContentView(FyberUsFreeCoinZoneActivityBinding.inflate(layoutInflater).root)

        try {
            // An HttpError thrown here is handled by the sign-in branch below, not the network
            // dialog.
            HttpError.checkGuest(userViewModel.getAuthToken().isClient)

            if (!CommonUtils.isNetworkConnected(this)) {
                // Throwing here routes being offline into the same IOException handler as other
                // network errors.
                throw IOException("Can not load Tapjoy contents when network was not connected.")
            }
            loadFyberContent()
        } catch (e: HttpError) {
            val intent = AccountSettingsIntents.createAdultVerificationSignInIntent(this, null)
            signInLauncher.launch(intent)
        } catch (e: IOException) {
            showNetworkError()
        }
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()
    }

    fun showNetworkError() {
        // The positive button has no listener and only dismisses the dialog, and any dismissal
        // finishes the activity.
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.common_network_error))
            .setPositiveButton(R.string.action_return, null)
            .setOnDismissListener { finish() }
            .create()
            .show()
    }
}
