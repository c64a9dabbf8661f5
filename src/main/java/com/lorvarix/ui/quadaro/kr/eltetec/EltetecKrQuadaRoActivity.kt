/*
 * Hosts an offerwall from OfferwallManager inside a container of the
 * eltetec_kr_free_coin_zone_activity layout. onCreate takes the auth repository from the service
 * holder before super, installs back and menu handling, inflates and binds the layout, then gates
 * loading. If HttpError.checkGuest throws, sign-in is launched through loginLauncher, whose result
 * goes to EltetecQuadaRoListener. Without a network connection an error dialog is shown. Otherwise
 * loadOfferwall initialises the manager with the user id and adds its view. Lifecycle callbacks
 * forward to the manager: stop on any resume after a pause, and pause on destroy.
 */
package com.lorvarix.ui.quadaro.kr.eltetec

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.result.contract.ActivityResultContracts
import app.auth.UserSessionRepository
import app.error.BaseActivity
import checks.ComponentChecks
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import com.eltetec.offerwall.OfferwallManager
import app.common.CommonUtils
import app.component.AppComponent2
import app.ui.dialog.ErrorDialogPresenter
import app.ui.dialog.ErrorPresenter
import layout.LazyTypeResolver
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import app.navigation.EltetecKrQuadaRoRoute
import app.eltetec.EltetecQuadaRoListener
import app.eltetec.serviceHolder
import app.inapp.view.ScreenTracker
import java.io.IOException

class EltetecKrQuadaRoActivity : BaseActivity(), ErrorPresenter {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val activityHelper = ErrorDialogPresenter()
    private val resumeTracker = ScreenTracker(EltetecKrQuadaRoRoute.INSTANCE)

    private val viewModelHolder by lazy(serviceHolder)

    private var layoutBinding: LazyTypeResolver? = null

    private var isPaused = false
    /**
     * Obtained once at construction. The same manager receives init, stop and pause.
     */
    private val offerwall = OfferwallManager.getInstance()


    private lateinit var userViewModel: UserSessionRepository
    /**
     * Registered at construction; the sign-in result goes to EltetecQuadaRoListener.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EltetecQuadaRoListener(this)
    )

    override fun Activity.showMessage(
        message: String?,
        cancelable: Boolean,
        fromError: (() -> Unit)?
    ) {
        with(activityHelper) { this@showMessage.showMessage(message, cancelable, fromError) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)

        // If the holder is null, userViewModel stays unassigned and the guest check in onCreate
        // throws UninitializedPropertyAccessException.
        viewModelHolder?.apply {
            val component = service as AppComponent2
            userViewModel = component.authRepository.apply { ComponentChecks.requireProvided(this) }
        }

        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 4))
        addMenuProvider(
            ToolbarMenuProvider(null, { onBackPressedDispatcher.onBackPressed() }, null, 9),
            this
        )

        // Inflated with no parent and without attaching; setContentView then installs the bound
        // root.
        layoutInflater.inflate(
            R.layout.eltetec_kr_free_coin_zone_activity,
            null,
            false
        ).let { view ->
            layoutBinding = LazyTypeResolver.bind(view)
                .apply {
                    setContentView(root)
                    // Must run before supportActionBar is read just below.
                    setSupportActionBar(toolbar.appBar)
                }

            supportActionBar?.apply {
                title = getString(R.string.free_coin_zone_1)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        // The guest check runs first, so a guest with no network is sent to sign-in, not shown the
        // network error.
        try {
            HttpError.checkGuest(userViewModel.authToken.isClient)
            if (!CommonUtils.isNetworkConnected(this)) {
                // Thrown on purpose so the IOException branch below shows it as a cancelable error
                // dialog.
                throw IOException("Can not load Tapjoy contents when network was not connected.")
            }

            loadOfferwall()
        } catch (e: HttpError) {
            // The offerwall is not loaded on this path inside onCreate. What follows sign-in is up
            // to EltetecQuadaRoListener.
            loginLauncher.launch(
                SignInActivity.createIntent(this, null)
            )
        } catch (e: IOException) {
            showError(e, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Empties the bundle after super has written to it, so this overload leaves no saved state
        // in outState.
        outState.clear()
    }

    override fun onDestroy() {
        offerwall.pause()
        super.onDestroy()
    }

    override fun onPause() {
        // Never reset to false, so every resume after the first pause reloads the offerwall, but
        // the first resume does not.
        isPaused = true
        super.onPause()
    }

    override fun onResume() {
        resumeTracker.trackScreen(this)
        super.onResume()
        // False on the first resume after creation. After any pause, every later resume calls
        // stop; no init or openOfferwall follows here.
        if (isPaused) {
            offerwall.stop()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    fun loadOfferwall() {
        // The user id is turned into the third init argument through a string template.
        userViewModel.userId.let {
            offerwall.run {
                init(this@EltetecKrQuadaRoActivity, "ELTETEC_PUBLISHER_ID", "$it")
                setOptionValue(3)
                setThemeMode(0)
                // init and the two option calls run before openOfferwall. With ?. on the receiver
                // chain, openOfferwall is not evaluated at all when layoutBinding or container is
                // null.
                layoutBinding?.container?.addView(
                    openOfferwall(
                        this@EltetecKrQuadaRoActivity,
                        EltetecQuadaRoListener(this@EltetecKrQuadaRoActivity)
                    )
                )
            }
        }
    }

    fun Activity.showError(throwable: Throwable, cancelable: Boolean) {
        // Delegates to the shared presenter for the receiver Activity. onCreate uses it with
        // cancelable set to true for the network error.
        with(activityHelper) { this@showError.showError(throwable, cancelable) }
    }
}
