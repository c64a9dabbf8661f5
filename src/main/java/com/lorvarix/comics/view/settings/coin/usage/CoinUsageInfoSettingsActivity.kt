/*
 * Shows the coin usage info screen by placing one fragment into the inflated container. Tablet
 * orientation is applied at creation and again on each configuration change. The back key and the
 * toolbar home item take one path: handleBackPressed hands the activity, a null intent and the
 * super back call to k_2.handleBack.
 */
package com.lorvarix.comics.view.settings.coin.usage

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
import app.databinding.FrameBinding4 as CoinUsageInfoSettingsActivityBinding
import kotlin.jvm.internal.k_2
import app.progress.CoinUsageSettingsFragment

class CoinUsageInfoSettingsActivity : AppCompatActivity() {

    override fun attachBaseContext(base: Context) {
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
        setContentView(CoinUsageInfoSettingsActivityBinding.inflate(layoutInflater).root)
        // replace drops any fragment already in R.id.container, so a re-created activity still
        // ends up with one fragment. An IllegalStateException from commitNow finishes the
        // activity.
        try {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, CoinUsageSettingsFragment())
                    .commitNow()
        } catch (e: IllegalStateException) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is routed through onBackPressed so it takes the same k_2 path as the
            // back key, and returning true marks the item as consumed.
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
        fun createIntent(context: android.content.Context): android.content.Intent =
            android.content.Intent(context, CoinUsageInfoSettingsActivity::class.java)
    }
}
