/*
 * Hosts the update check screen and hands its work to an UpdateChecker presenter taken from a
 * lazily built component. onCreate injects the presenter before super.onCreate. It then attaches
 * this activity as the view, passes the presenter the launch intent and ties clicks of the
 * included action button to UpdateIntentLauncher within lifecycleScope. The presenter calls back
 * through showLoading and hideLoading, which only toggle the title flag on the included binding.
 * The view is detached on every onStop and the presenter is released in onDestroy.
 */
package com.lorvarix.ui.update

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.error.BaseActivity
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.ItemBaseBinding
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.jvm.internal.b0_2
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import app.navigation.UpdateCheckerRoute
import app.inapp.view.ScreenTracker
import app.update.UpdateChecker
import update.UpdateCheckerCallback
import update.UpdateCheckerSupplier
import app.update.UpdateCheckerView
import app.update.UpdateIntentLauncher
import app.update2.UpdateCheckerComponent
import app.push.Preconditions

class UpdateCheckerActivity : BaseActivity(), UpdateCheckerView {
    lateinit var presenter: UpdateChecker
    @JvmField var binding: ItemBaseBinding? = null

    private val storeHolder = ScreenTracker(UpdateCheckerRoute.INSTANCE)
    private val component = lazy(UpdateCheckerSupplier(this, 0))
    /**
     * Registered in a field initializer because an activity result launcher has to be registered
     * before the activity reaches STARTED; results go to UpdateCheckerCallback.
     */
    @JvmField val lifecycleHelper = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UpdateCheckerCallback(this, 0))

    override fun showLoading() {
        binding?.includedBinding2?.setShowTitle(true)
    }

    override fun hideLoading() {
        binding?.includedBinding2?.setShowTitle(false)
    }

    // The view's scope lifecycle is its loading state under the other name.
    override fun start() = showLoading()

    override fun stop() = hideLoading()

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        // presenter is assigned only when the component is non-null; otherwise it stays
        // uninitialised, and the first read below throws UninitializedPropertyAccessException.
        val updateCheckerComponent = component.value as UpdateCheckerComponent?
        if (updateCheckerComponent != null) {
            presenter = updateCheckerComponent.component.get() as UpdateChecker
        }
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, UpdateCheckerCallback(this, 1), 2))
        addMenuProvider(ToolbarMenuProvider(null, UpdateCheckerSupplier(this, 1), null, 11), this)
        setContentView(
            DataBindingUtil.inflate<ItemBaseBinding>(
                layoutInflater,
                R.layout.update_checker_activity,
                null,
                false,
                DataBindingUtil.getDefaultComponent()
            ).also { binding = it }.root
        )
        setSupportActionBar(findViewById<Toolbar>(R.id.default_toolbar))
        supportActionBar?.let { actionBar ->
            actionBar.title = getString(R.string.common_application_name)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        val updateChecker = presenter
        updateChecker.attachView(this)
        updateChecker.checkAppVersion(this, intent)
        updateChecker.showUpdateState(32)
        binding?.includedBinding?.actionButton?.let { actionButton ->
            val clickPresenter = presenter
            val launchIntent = intent
            // The click flow and UpdateIntentLauncher are combined through b0_2 and bound to
            // lifecycleScope; the presenter and launch intent are captured once, at creation.
            val clicks = Preconditions.nonNullFlow(b0_2.clicks(actionButton))
            b0_2.launchIn(b0_2.onEach(UpdateIntentLauncher(clickPresenter, this, launchIntent, null), clicks), lifecycleScope)
        }
    }

    override fun onDestroy() {
        presenter.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        // The screen is reported on every resume, before super.onResume runs.
        storeHolder.track(this)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Runs after super.onStop and passes isFinishing, which is true only when the activity is
        // being closed for good rather than just hidden.
        presenter.detachView(isFinishing)
    }
}
