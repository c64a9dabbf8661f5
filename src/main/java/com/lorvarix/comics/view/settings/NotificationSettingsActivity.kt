/*
 * Hosts the notification preferences screen. onCreate inflates the layout, makes the toolbar the
 * action bar with a fixed title and an up arrow, and places a NotificationSettingsFragment in the
 * container. The up arrow calls onBackPressed, which this class does not override, and onResume
 * reports the screen to the lifecycle tracker before the normal resume.
 */
package com.lorvarix.comics.view.settings

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import app.core.analytics.screen.AnalyticsDefaults
import app.core.analytics.screen.LifecycleTracker
import app.core.comics.databinding.NotificationSettingsActivityBinding
import app.core.comics.ui.settings.NotificationSettingsFragment
import app.core.locale.StoreType
import app.core.locale.localized
import com.lorvarix.comics.R
import java.util.Locale

class NotificationSettingsActivity : AppCompatActivity() {

  /**
   * Created per instance from this screen's analytics default.
   */
  private val tracker = LifecycleTracker(AnalyticsDefaults.NotificationSettings)

  /**
   * A null base passes through; if localized returns null, the unwrapped newBase is used.
   */
  override fun attachBaseContext(
      newBase: Context?) = super.attachBaseContext(
      if (newBase == null)
        null
      else
        newBase.localized(
            store = StoreType.from("play"),
            default = Locale.KOREA) ?: newBase)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val binding = NotificationSettingsActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Found on the activity rather than through the binding, which works because setContentView
    // has already run.
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    // If no action bar was set, run is skipped, so the title and up arrow are simply not applied.
    supportActionBar?.run {
      setTitle(R.string.settings_notification_preference_title)
      setDisplayHomeAsUpEnabled(true)
    }

    supportFragmentManager.commit {
      replace(R.id.container, NotificationSettingsFragment(), null)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // android.R.id.home is the up arrow enabled above.
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else super.onOptionsItemSelected(item)
  }

  override fun onResume() {
    // Traced before super.onResume runs.
    tracker.trace(this, tracker.screen)

    super.onResume()
  }

}
