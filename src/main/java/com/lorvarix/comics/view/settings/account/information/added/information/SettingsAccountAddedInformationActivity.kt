/*
 * Shows SettingsAccountInfoFragment in a locale-wrapped activity with tablet orientation set.
 * onCreate inflates a frame holder and commits the fragment synchronously. onResume reports
 * AccountExtraSettingsScreen to the tracker. There is no back override, so the toolbar home item
 * leads to the default back behaviour.
 */
package com.lorvarix.comics.view.settings.account.information.added.information

import settings.SettingsAccountInfoFragment
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.lorvarix.comics.R
import app.databinding.FrameHolderBinding
import util.setTabletOrientation
import locale.LocaleContextWrapper
import app.navigation.AccountExtraSettingsScreen
import app.inapp.view.ScreenTracker

class SettingsAccountAddedInformationActivity : AppCompatActivity() {

    /**
     * One tracker per activity, reporting the same screen on every resume.
     */
    private val tracker = ScreenTracker(AccountExtraSettingsScreen.instance)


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
        // The frame holder's root must contain R.id.container for the replace below.
        setContentView(FrameHolderBinding.inflate(layoutInflater).root)
        // With no tag, this fragment can later be found only by its container id.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, SettingsAccountInfoFragment())
            .commitNow()
    }

    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }


    /**
     * Home becomes a plain back press, because this class does not override onBackPressed.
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

    companion object
}
