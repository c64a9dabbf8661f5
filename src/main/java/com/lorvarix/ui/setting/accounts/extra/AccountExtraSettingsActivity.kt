/*
 * Shows the extra account settings screen on top of BaseActivity: onCreate applies
 * ActivityConfiguration first, sets the layout, uses lzc_toolbar as action bar with an up arrow
 * and adds AccountExtraSettingsFragment on first creation. Each resume reports the screen through
 * screenTracker.
 */
package com.lorvarix.ui.setting.accounts.extra

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem

import com.lorvarix.comics.R

import accountsettings.AccountExtraSettingsFragment
import base.BaseActivity
import configuration.ActivityConfiguration
import screen.Screen
import tracking.ScreenTracker

class AccountExtraSettingsActivity : BaseActivity() {

    val screenTracker = ScreenTracker(Screen.AccountExtraSettings)

    override fun onCreate(bundle: Bundle?) {
        ActivityConfiguration.update(this)
        super.onCreate(bundle)
        setContentView(R.layout.activity_settings_account)
        setSupportActionBar(findViewById(R.id.lzc_toolbar))
        supportActionBar?.apply {
            setTitle(R.string.additional_info)
            setDisplayHomeAsUpEnabled(true)
            q()
        }
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, so no new instance is put over it.
        if (bundle == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fl_activity_settings, AccountExtraSettingsFragment(), null)
                d()
            }
        }
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow arrives as android.R.id.home and is handled like the back button; any other
        // item goes to the superclass.
        return if (android.R.id.home == item.itemId) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ActivityConfiguration.update(this)
        super.onConfigurationChanged(newConfig)
    }

    companion object

}
