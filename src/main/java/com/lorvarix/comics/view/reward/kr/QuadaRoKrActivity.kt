/*
 * Hosts a CallaNorFragment inside the BribeTixEntry layout, with the activity's context wrapped by
 * LocaleContextWrapper and ActivityUtils.applyConfiguration run before the base class handles
 * creation and configuration changes. On each resume it reports the BRIBETIX screen through its
 * ScreenTracker before the base resume runs.
 */
package com.lorvarix.comics.view.reward.kr

import app.databinding.BribeTixEntryBinding
import locale.LocaleContextWrapper
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.lorvarix.comics.R
import dagger.hilt.android.AndroidEntryPoint
import tracking.ScreenTracker
import util.ActivityUtils
import callanor.CallaNorFragment
import callanor.BaseActivity
import screen.ScreenNames
import ui.BackPressCallback

@AndroidEntryPoint
class QuadaRoKrActivity : BaseActivity() {
    companion object {
        const val NONE = 0
    }

    val screenTracker = ScreenTracker(ScreenNames.BRIBETIX)

    override fun attachBaseContext(newBase: Context?) {
        // If wrap returns null, the unwrapped newBase is passed to the base class instead.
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

        setContentView(BribeTixEntryBinding.inflate(layoutInflater).root)
        try {
            // commitNow attaches the fragment synchronously, so it sits in main_container before
            // onCreate returns.
            supportFragmentManager.beginTransaction().replace(R.id.main_container, CallaNorFragment()).commitNow()
        } catch (e: Throwable) {
            // Failures while attaching the fragment are ignored
        }
    }

    override fun onResume() {
        screenTracker.trackScreen(this)
        super.onResume()
    }
}
