/*
 * Hosts ArtistsFragment in a container layout as a standalone screen. It wraps the base context
 * with ArtistNavigator.localizedContext and applies tablet orientation both at creation and on
 * each configuration change.
 */
package com.lorvarix.comics.view.artist

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.artists.ArtistsFragment
import auth.ArtistNavigator
import com.lorvarix.comics.R
import app.databinding.FrameLayoutContainerBinding as ArtistsActivityBinding
import app.common.CommonUtils
import app.menu.NavigateUpCallback

class ArtistsActivity : AppCompatActivity() {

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
        // The back callback is tied to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 6))
        val binding = ArtistsActivityBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // commitNow attaches the fragment synchronously. If it throws IllegalArgumentException,
        // the back dispatcher is invoked instead of letting the exception propagate.
        try {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    ArtistsFragment()
                )
                .commitNow()
        } catch (e: IllegalArgumentException) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun createIntent(context: Context): android.content.Intent =
            android.content.Intent(context, ArtistsActivity::class.java)
    }
}
