/*
 * Hosts the coin expiration schedules screen as one fragment inside a plain frame layout. onCreate
 * inflates the container and swaps the fragment in synchronously. Back presses and the toolbar
 * home button both go through handleBackPressed, which forwards to k_2.handleBack with a null
 * intent and the superclass back behaviour as the callback. Each attached context is wrapped by
 * ArtistNavigator.localizedContext when that call returns non-null.
 */
package com.lorvarix.comics.view.settings.coin.expiration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import auth.ArtistNavigator
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.FrameContainerOnlyBinding
import app.balance2.CoinExpirationSchedulesContainerFragment
import kotlin.jvm.internal.k_2

class CoinExpirationSchedulesSettingsActivity : AppCompatActivity() {

    override fun attachBaseContext(base: Context) {
        // Falls back to the unwrapped base when no localized context is returned.
        super.attachBaseContext(ArtistNavigator.localizedContext(base) ?: base)
    }

    override fun onBackPressed() = handleBackPressed(this, null) { super.onBackPressed() }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)
        setContentView(FrameContainerOnlyBinding.inflate(layoutInflater).root)
        try {
            // commitNow attaches the fragment before onCreate returns. If state is already saved
            // it throws IllegalStateException, and the activity finishes instead of crashing or
            // showing an empty frame.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CoinExpirationSchedulesContainerFragment())
                .commitNow()
        } catch (e: IllegalStateException) {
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

    fun handleBackPressed(activity: Activity, intent: Intent?, onBackPressed: () -> Unit) {
        k_2.handleBack(activity, intent, onBackPressed)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, CoinExpirationSchedulesSettingsActivity::class.java)
    }
}
