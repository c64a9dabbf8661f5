/*
 * Shows a Tapjoy coin screen. A component built from the user session injects both view models,
 * and the activity then sets itself as the Tapjoy view model's view. Loading runs through
 * loadTapjoyCallaNor, which either sends the user to sign-in, reports a network error, or asks the
 * view model to load a placement. Results come back through the TapjoyView methods:
 * showTapjoyContent shows a ready placement, while showErrorState and showUnavailableAndExit
 * report failures. Back and the toolbar home button both lead to the same exit dialog.
 */
package com.lorvarix.ui.callanor.tapjoy.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import com.lorvarix.comics.R
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import com.tapjoy.TJPlacement
import d.a.a.f.TapjoyCallaNorBinding
import d.a.b.f.BaseActivity
import d.a.b.f.ContentView
import d.a.b.f.TapjoyContentView
import d.a.b.j.t.a.TapjoyComponent
import d.a.b.j.t.a.TapjoyComponentImpl
import d.a.b.j.t.a.TapjoyComponentModule
import d.a.b.j.t.b.HideLoadingAction
import d.a.b.j.t.b.ShowLoadingAction
import d.a.b.j.t.b.ShowMessageAction
import d.a.b.j.t.b.TapjoyResultCallback
import d.a.b.j.t.b.TapjoyView
import d.a.b.j.t.c.TapjoyViewModel
import d.a.h.b.ErrorHandler
import d.a.h.b.MessageDialogHost
import d.a.h.c.UserViewModel
import d.a.n.f.AnalyticsDefaults
import d.a.n.f.LifecycleTracker
import d.i.b.f.b.CommonUtils
import java.io.IOException

class TapjoyCallaNorActivity : BaseActivity(), ContentView, TapjoyContentView, TapjoyView, MessageDialogHost {

    private val errorHandler = ErrorHandler()
    private val analytics = LifecycleTracker(AnalyticsDefaults.TapjoyCallaNor)

    private lateinit var binding: TapjoyCallaNorBinding

    /**
     * Built once, on first access, and only when a user session exists. onCreate reads it twice
     * and gets the same cached value, so a null here both skips injection and closes the screen.
     */
    private val lazyComponent: TapjoyComponent? by lazy {
        CommonUtils.getUserSession(this)?.let { TapjoyComponentImpl(TapjoyComponentModule(), it, this) }
    }

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires;
     * sign-in results go to TapjoyResultCallback.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            TapjoyResultCallback(this))

    lateinit var userViewModel: UserViewModel

    lateinit var callaNorViewModel: TapjoyViewModel

    /**
     * runOnUiThread runs the action at once on the main thread and posts it otherwise, so these
     * view methods can be called from any thread.
     */
    override fun hideLoading() = runOnUiThread(HideLoadingAction(this))

    override fun getLoginIntent(activity: Activity): Intent = CommonUtils.getLoginIntent(this, activity)

    /**
     * Posts the message, then takes the same path as the back button, so leaving goes through the
     * exit dialog rather than a direct finish.
     */
    override fun showUnavailableAndExit() {
        val message = getString(R.string.coin_zone)
        runOnUiThread(ShowMessageAction(this, message))
        onBackPressed()
    }

    override fun showErrorState() {
        hideLoading()
        val message = getString(R.string.tapjoy_coin_zone_error)
        runOnUiThread(ShowMessageAction(this, message))
    }

    override fun onBackPressed() = CommonUtils.showExitDialog(this, this) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // As in onCreate of other screens, injection must come before super.onCreate. Without a
        // user session, userViewModel and callaNorViewModel stay uninitialized, so the screen
        // closes.
        lazyComponent?.inject(this)
        super.onCreate(savedInstanceState)
        if (lazyComponent == null) {
            finish()
            return
        }
        binding = TapjoyCallaNorBinding.inflate(layoutInflater).apply {
            setContentView(root)
            p1(toolbarLayout.toolbar)

            l1()?.let {
                it.u(getString(R.string.coin_zone_2))
                it.n(true)
            }
        }


        callaNorViewModel.run {
            // The view is set before the load starts, so loadPlacement results can reach this
            // activity's TapjoyView methods.
            view = this@TapjoyCallaNorActivity
            // If this activity is newly created or created again after destroying,
            // close Tapjoy content view if it is opened.
            TJPlacement.dismissContent()
            // Load placement ready to show content
            loadTapjoyCallaNor()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        analytics.trackScreen(this, analytics.screen)
        super.onResume()
    }

    override fun onDismissed() = Unit

    override fun showTapjoyContent() {
        hideLoading()
        // Keeps Tapjoy content from opening over an activity that is closing or gone. If the
        // placement is not yet content-ready, only the loading indicator is cleared.
        if (!isFinishing && !isDestroyed) {
            callaNorViewModel.getPlacement().apply {
                if (isContentReady) {
                    showContent()
                }
            }
        }
    }

    override fun showLoadingIndicator() {
        runOnUiThread(ShowLoadingAction(this))
    }

    override fun requireLogin(activity: Activity, intent: Intent?, action: () -> Unit) = CommonUtils.requireLoginThen(
            this,
            activity,
            intent,
            action)

    override fun Activity.showErrorMessage(
            message: String,
            isContentEmpty: Boolean,
            action: (() -> Unit)?) = errorHandler.run { this@showErrorMessage.showErrorMessage(message, isContentEmpty, action) }

    /**
     * Order matters: the user check runs first, so a user who fails it goes to sign-in without a
     * network check. Only when both checks pass are the loading message and indicator shown and
     * the placement requested.
     */
    fun loadTapjoyCallaNor() {
        try {
            HttpError.throwHttpErrorForUser(userViewModel.currentUser().isClient)

            if (!CommonUtils.isNetworkConnected(this)) {
                throw IOException("Can not load Tapjoy contents when network was not connected.")
            }

            runOnUiThread(ShowMessageAction(this, getString(R.string.tapjoy_coin_zone_loading)))
            showLoadingIndicator()
            callaNorViewModel.loadPlacement(this)
        } catch (err: HttpError) {
            signInLauncher.launch(Intent(this, SignInActivity::class.java), null)
        } catch (err: IOException) {
            // The offline case reaches the error handler with isContentEmpty set to true, as no
            // content has been loaded on this path.
            errorHandler.handleError(this, err, true)
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Create tapjoy coin zone activity intent
         *
         * @return tapjoy coin zone activity intent
         */
        fun createIntent(context: Context) = Intent(context, TapjoyCallaNorActivity::class.java)
    }
}
