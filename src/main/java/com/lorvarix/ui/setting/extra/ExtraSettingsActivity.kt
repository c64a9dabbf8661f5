/*
 * Shows the additional-information settings screen: a toolbar with a close-style up button, plus
 * an AdditionalInfoFragment placed in the layout's fragment container. It also reports the screen
 * to the lifecycle tracker on each resume.
 */
package com.lorvarix.ui.setting.extra

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.core.analytics.screen.AnalyticsDefaults
import app.core.analytics.screen.LifecycleTracker
import app.core.ui.base.BaseActivity
import app.core.ui.setting.extra.AdditionalInfoFragment
import com.lorvarix.comics.R

/**
 * Activity for displaying additional information.
 */
class ExtraSettingsActivity : BaseActivity() {

    private val screenTracker = LifecycleTracker(AnalyticsDefaults.ExtraSettings)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings_account)
        val toolbar: Toolbar = findViewById(R.id.lzc_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(R.string.additional_info)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would discard that instance and
        // its state.
        if (null == savedInstanceState) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_activity_settings, AdditionalInfoFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        screenTracker.track(this, screenTracker.screen)
        super.onResume()
    }
}
