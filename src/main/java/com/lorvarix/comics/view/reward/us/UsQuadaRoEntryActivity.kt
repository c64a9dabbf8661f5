/*
 * Shows the free coin zone entry screen: a toolbar with the free coin zone title and an up arrow,
 * plus three buttons whose clicks are throttled and passed to CallaNor click handlers. The
 * injected UserViewModel supplies the options menu through a MenuProviderFactory, and its user
 * decides whether sign-in is needed. When HttpError.throwHttpErrorForUser throws, SignInActivity
 * is started through signInLauncher, and a result other than OK closes the screen with a toast.
 * Locale wrapping, configuration and screen tracking run in the same order as in the Korean reward
 * activity.
 */
package com.lorvarix.comics.view.reward.us

import binding.UsFreeCoinZoneEntryBinding
import locale.LocaleContextWrapper
import ui.BackPressCallback
import ui.MenuProviderFactory
import user.UserViewModel
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tracking.ScreenTracker
import util.ActivityUtils
import coinzoneentry.BaseQuadaRoActivity
import coinzoneentry.CallaNorButtonClickHandler
import coinzoneentry.CallaNorButton2ClickHandler
import coinzoneentry.CallaNorInfoClickHandler
import screen.ScreenNameHolder
import app.flow.throttleFirst as throttleClicks
import viewclicks.clicks

@AndroidEntryPoint
class UsQuadaRoEntryActivity : BaseQuadaRoActivity() {
    companion object {
        const val NONE = 0
    }

    @Inject
    lateinit var userViewModel : UserViewModel

    val screenTracker = ScreenTracker(ScreenNameHolder.QUADARO)

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ActivityUtils.applyConfiguration(this)

        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.applyConfiguration(this)

        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        // Passing this as the lifecycle owner ties the provider to the activity; onPrepare hands
        // its argument to userViewModel.updateMenu each time the menu is prepared.
        addMenuProvider(
            MenuProviderFactory(onPrepare = {userViewModel.updateMenu(it)}),
            this
        )

        val binding = UsFreeCoinZoneEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.free_coin_zone)
            setDisplayHomeAsUpEnabled(true)
        }

        // With throttleFirst, a second tap within 1000 ms of the first is dropped, so a quick
        // double tap runs the handler once; collection runs in lifecycleScope and stops when the
        // activity is destroyed.
        binding.quadaRoEntryButton1.clicks().throttleClicks(1000L)
            .onEach(CallaNorButtonClickHandler(this, null)).launchIn(lifecycleScope)
        binding.quadaRoEntryButton2.clicks().throttleClicks(1000L)
            .onEach(CallaNorButton2ClickHandler(this, null)).launchIn(lifecycleScope)
        binding.quadaRoEntryInfoButton.clicks().throttleClicks(1000L)
            .onEach(CallaNorInfoClickHandler(this, null)).launchIn(lifecycleScope)


        try {
            // The choice to throw for a given isClient value is made inside HttpError; only a
            // thrown HttpError leads to sign-in, and any other exception propagates out of
            // onCreate.
            HttpError.throwHttpErrorForUser(userViewModel.user.isClient)
        } catch (e : HttpError) {
            val intent = Intent(this, SignInActivity::class.java)
            signInLauncher.launch(intent)
        }
    }

    override fun onResume() {
        screenTracker.trackScreen(this)
        super.onResume()
    }

    /**
     * Registered in a property initializer, so the launcher exists before onCreate, since
     * registration must happen before the activity is started.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result: ActivityResult ->
        if (result.resultCode != RESULT_OK) {
            finish()
            Toast.makeText(this, "Please login to access the Free Coin Zone", Toast.LENGTH_LONG).show()
        }
    }
}
