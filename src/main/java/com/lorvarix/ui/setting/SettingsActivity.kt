/*
 * Hosts the settings screen. It sets up the toolbar with an up arrow and the settings title,
 * places a SettingsFragment in the container on first creation, and records a screen view on each
 * resume.
 */
package com.lorvarix.ui.setting

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.common.analytics.screen.AnalyticsDefaults
import app.common.analytics.screen.LifecycleTracker
import app.common.ui.base.BaseActivity
import app.common.ui.setting.main.SettingsFragment
import com.lorvarix.comics.R

class SettingsActivity : BaseActivity() {

    private val screenTracker = LifecycleTracker(AnalyticsDefaults.Settings.screenName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(getString(R.string.settings))
        }

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (null == savedInstanceState) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_activity_settings, SettingsFragment(), null)
                    .commit()
        }
    }

    override fun onResume() {
        screenTracker.trackScreen(this, screenTracker.screen)
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                // The toolbar up arrow behaves like the back button.
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
}
