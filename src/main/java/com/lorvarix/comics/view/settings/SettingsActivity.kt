/*
 * Shows SettingsFragment inside a locale-wrapped activity with tablet orientation set. onCreate
 * inflates the settings layout and commits the fragment at once. onResume reports SettingsScreen
 * to the tracker. The toolbar home item is routed into the normal back handling.
 */
package com.lorvarix.comics.view.settings

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.lorvarix.comics.R
import androidx.databinding.DataBindingUtil
import app.databinding.FrameLayoutBinding5
import util.setTabletOrientation
import locale.LocaleContextWrapper
import app.navigation.SettingsScreen
import settings.SettingsFragment
import app.inapp.view.ScreenTracker

class SettingsActivity : AppCompatActivity() {

    /**
     * Holds the SettingsScreen instance for the whole activity life and reports it on each resume.
     */
    private val tracker = ScreenTracker(SettingsScreen.instance)

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base) ?: base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()
        super.onCreate(savedInstanceState)

        // The inflated root must hold R.id.container, or the replace below fails.
        setContentView(DataBindingUtil.inflate<FrameLayoutBinding5>(layoutInflater, R.layout.settings_activity, null, false).root)
        // This is not wrapped in a try, so a failing commitNow propagates out of onCreate.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SettingsFragment())
            .commitNow()
    }

    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }

    /**
     * The home (up) item is handled as back and consumed by returning true, and any other item
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    companion object {
        @JvmField
        val screenKey = app.recent2.ZaldaRoDestination(9)
    }
}
