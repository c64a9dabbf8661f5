/*
 * Hosts AdultAuthenticationFragment in a container layout. It applies a localized base context and
 * tablet orientation, maps the toolbar home item to back navigation, and reports
 * AdultAuthenticationRoute.INSTANCE to a ScreenTracker on each resume.
 */
package com.lorvarix.comics.view.auth.adult

import adult.authentication.AdultAuthenticationFragment
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import auth.ArtistNavigator
import com.lorvarix.comics.R
import app.databinding.FrameBinding as AdultAuthenticationActivityBinding
import app.common.CommonUtils
import app.navigation.AdultAuthenticationRoute
import app.inapp.view.ScreenTracker

class AdultAuthenticationActivity : AppCompatActivity() {

    /**
     * Built once per activity instance for a fixed route and reused on every resume.
     */
    private val presenter = ScreenTracker(AdultAuthenticationRoute.INSTANCE)

    override fun attachBaseContext(newBase: Context?) {
        // If localizedContext returns null, the original context is used unchanged.
        val context = ArtistNavigator.localizedContext(newBase)
        super.attachBaseContext(context ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)
        val binding = AdultAuthenticationActivityBinding.inflate(
            layoutInflater)
        setContentView(binding.root)
        // commitNow attaches the fragment synchronously, so it is in place before onCreate
        // returns.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                AdultAuthenticationFragment()
            )
            .commitNow()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is handled here: it calls onBackPressed and consumes the event.
        // Every other item goes to the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        presenter.trackActivity(this)
        super.onResume()
    }

    companion object {
        /** Opens the adult authentication screen. */
        fun createIntent(context: Context): Intent = Intent(context, AdultAuthenticationActivity::class.java)
    }
}
