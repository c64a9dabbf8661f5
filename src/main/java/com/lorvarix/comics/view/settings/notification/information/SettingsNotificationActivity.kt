/*
 * Shows the notification settings screen by placing NotificationSettingsFragment in the container
 * inflated from FrameWrapperBinding. The base context is replaced by the localized one from
 * ArtistNavigator whenever that call returns non-null. Tablet orientation is applied before the
 * super call in both onCreate and onConfigurationChanged, and the tracker reports the screen on
 * every resume.
 */
package com.lorvarix.comics.view.settings.notification.information

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.FrameWrapperBinding
import auth.ArtistNavigator
import app.navigation.NotificationSettingsScreen
import app.notification2.NotificationSettingsFragment
import app.inapp.view.ScreenTracker

class SettingsNotificationActivity : AppCompatActivity() {
    private val tracker = ScreenTracker(NotificationSettingsScreen.instance)

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ArtistNavigator.localizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)

        FrameWrapperBinding.inflate(layoutInflater).run {
            setContentView(root)
        }

        // commitNow attaches the fragment synchronously, so it is in place before onCreate
        // returns. Because this is replace, a recreated activity swaps out the restored fragment
        // instead of stacking a second one.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, NotificationSettingsFragment())
                .commitNow()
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

    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }

    companion object
}
