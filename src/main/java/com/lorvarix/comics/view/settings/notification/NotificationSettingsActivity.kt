/*
 * Shows the notification settings screen: the base context is wrapped by ContextWrapperProvider,
 * and onCreate applies ActivityConfiguration, inflates the bound layout, installs the toolbar as
 * action bar with an up arrow and puts NotificationSettingsFragment in the container. Each resume
 * reports the screen through screenTracker, and configuration changes reapply
 * ActivityConfiguration.
 */
package com.lorvarix.comics.view.settings.notification

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.lorvarix.comics.R

import configuration.ActivityConfiguration
import context.ContextWrapperProvider
import databinding.NotificationSettingsActivityBinding
import notificationsettings.NotificationSettingsFragment
import screen.Screen
import tracking.ScreenTracker

class NotificationSettingsActivity : AppCompatActivity() {

    val screenTracker = ScreenTracker(Screen.NotificationSettings)

    override fun onCreate(bundle: Bundle?) {
        // Runs before super.onCreate so its settings are in place before the superclass builds the
        // activity.
        ActivityConfiguration.update(this)
        super.onCreate(bundle)

        setContentView(NotificationSettingsActivityBinding.inflate(layoutInflater).root)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setTitle(R.string.settings_notification_preference_title)
            setDisplayHomeAsUpEnabled(true)
        }

        // There is no saved-state check here, so after recreation the fragment restored into the
        // container is replaced by a new instance.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, NotificationSettingsFragment(), null)
            f()
        }
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun attachBaseContext(base: Context) {
        // Falls back to the unwrapped context when wrap returns null.
        super.attachBaseContext(ContextWrapperProvider.wrap(base) ?: base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ActivityConfiguration.update(this)
        super.onConfigurationChanged(newConfig)
    }

    companion object

}
