/*
 * Shows CoinChargeInfoSettingsFragment in a locale-wrapped activity with tablet orientation set.
 * It reuses the frame holder binding under a local alias. If the synchronous commit throws
 * IllegalStateException, the activity finishes. Back presses, including the toolbar home item, go
 * through k_2.handleBack with the superclass behaviour as callback. No screen tracker is kept
 * here, so resuming reports nothing.
 */
package com.lorvarix.comics.view.settings.coin.charge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.cache.CoinChargeInfoSettingsFragment
import com.lorvarix.comics.R
import app.databinding.FrameHolderBinding as CoinChargeInfoSettingsActivityBinding
import util.setTabletOrientation
import kotlin.jvm.internal.k_2
import locale.LocaleContextWrapper

class CoinChargeInfoSettingsActivity : AppCompatActivity() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base) ?: base)
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()
        super.onCreate(savedInstanceState)
        // The alias names the frame holder binding, whose root must contain R.id.container.
        setContentView(CoinChargeInfoSettingsActivityBinding.inflate(layoutInflater).root)
        // Only IllegalStateException is caught, so any other throwable from commitNow still
        // propagates out of onCreate.
        try {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, CoinChargeInfoSettingsFragment())
                .commitNow()
        } catch (e: IllegalStateException) {
            // Closes the activity outright rather than going through the back path below.
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A null intent is passed, and k_2.handleBack decides whether super.onBackPressed runs.
     */
    override fun onBackPressed() {
        handleBackPressed(this, null) { super.onBackPressed() }
    }

    /**
     * A stateless pass-through to k_2.handleBack with the caller's activity, intent and callback.
     */
    fun handleBackPressed(activity: Activity, intent: Intent?, onBack: () -> Unit) {
        k_2.handleBack(activity, intent, onBack)
    }


    companion object {
        fun createIntent(context: android.content.Context): android.content.Intent =
            android.content.Intent(context, CoinChargeInfoSettingsActivity::class.java)
    }
}
