/*
 * Runs the start-up checks in sequence and routes on their outcome. The service-state check runs
 * first, and once it emits a state the update check starts, whose state leads to the main screen.
 * Errors from either check go through routeByError, which opens either the main screen with a
 * matching CheckState or ServiceErrorActivity. All observers are registered before
 * checkServiceState starts the chain, and each navigation finishes the splash so it leaves the
 * back stack.
 */
package com.lorvarix.ui.splash

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import app.error.BaseActivity

import check.ServiceCheckViewModel
import check.UpdateCheckViewModel
import app.checkstate.CheckState

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.comics.R

import app.common.CommonUtils
import app.databinding.SplashBindingBase
import extras.IntentExtraKey
import app.ui.dialog.ServiceCheckError
import app.ui.dialog.ServiceErrorDetail
import app.ui.dialog.UpdateCheckDetail
import app.ui.dialog.UpdateCheckError
import injection.SplashComponent

import java.io.IOException

import javax.inject.Inject

import ui.main.MainIntents
import ui.main.MainPreferenceKey

class SplashActivity : BaseActivity() {

    private val component: SplashComponent? by lazy {
        SplashComponent.create(this)
    }

    lateinit var binding: SplashBindingBase

    @Inject
    lateinit var updateCheckViewModel: UpdateCheckViewModel

    @Inject
    lateinit var serviceCheckViewModel: ServiceCheckViewModel

    /**
     * Back presses are swallowed while the checks run.
     */
    override fun onBackPressed() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        component?.inject(this)
        super.onCreate(savedInstanceState)
        binding = SplashBindingBase.inflate(this.layoutInflater, null, false)
        setContentView(binding.root)
        // Every observer uses this activity as lifecycle owner. An update state is forwarded along
        // with appVersion, and both generic errors and updateCheckError go to routeByError.
        with(updateCheckViewModel) {
            updateCheckState.observe(this@SplashActivity) { state ->
                navigateWithState(state, appVersion)
            }
            observeError(this@SplashActivity) { routeByError(this@SplashActivity, it) }
            updateCheckError.observe(this@SplashActivity) { error ->
                routeByError(this@SplashActivity, error)
            }
        }
        with(serviceCheckViewModel) {
            // The emitted service state is not inspected, so any emission starts the update check.
            serviceCheckState.observe(this@SplashActivity) {
                updateCheckViewModel.checkUpdate()
            }
            observeError(this@SplashActivity) { routeByError(this@SplashActivity, it) }
        }
        // Called last, after every observer above is in place.
        serviceCheckViewModel.checkServiceState()
    }

    /**
     * Clears both view models' disposables before the activity goes away.
     */
    override fun onDestroy() {
        updateCheckViewModel.clearDisposables()
        serviceCheckViewModel.clearDisposables()
        super.onDestroy()
    }

    /**
     * The state travels as its enum name. The version extra is added only when non-null, so error
     * routes, which pass null, reach the main screen without one. Finishing keeps the splash off
     * the back stack.
     */
    fun navigateWithState(checkState: CheckState, version: AppVersion?) {
        val intent = MainIntents.newIntent(this)
        CommonUtils.putQueryExtra(intent, MainPreferenceKey.UpdateCheckState, checkState.name)
        if (version != null) {
            CommonUtils.putParcelableExtra(intent, MainPreferenceKey.ApplicationVersion, version)
        }
        startActivity(intent)
        finish()
    }

    companion object {

        /**
         * Only the SNOOZED detail of UpdateCheckError and the SERVICE_ERROR detail of
         * ServiceCheckError navigate, and other details of those two types do nothing. An
         * IOException maps to NETWORK_NOT_AVAILABLE, and any other error still proceeds to the
         * main screen as CHECKED.
         */
        @JvmStatic
        fun routeByError(activity: SplashActivity, e: Throwable) {
            when (e) {
                is UpdateCheckError -> {
                    if (UpdateCheckDetail.UPDATE_CHECK_SNOOZED == e.detail) {
                        activity.navigateWithState(CheckState.SNOOZED, null)
                    }
                }

                is ServiceCheckError -> {
                    if (ServiceErrorDetail.SERVICE_ERROR == e.detail) {
                        // The failing state result is forwarded under the ServiceState key that
                        // ServiceErrorActivity reads back, with a fade-in transition, and the
                        // splash is finished.
                        val bundle = e.stateResult
                        val intent = Intent(activity, ServiceErrorActivity::class.java)
                        CommonUtils.putParcelableExtra(
                            intent,
                            IntentExtraKey.ServiceState,
                            bundle
                        )
                        activity.startActivity(intent)
                        activity.overridePendingTransition(R.anim.lzc_fade_in, R.anim.lzc_none)
                        activity.finish()
                    }
                }

                is IOException -> {
                    activity.navigateWithState(CheckState.NETWORK_NOT_AVAILABLE, null)
                }

                else -> {
                    activity.navigateWithState(CheckState.CHECKED, null)
                }
            }
        }
    }
}
