package com.lorvarix.comics.view.book.recent

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import auth.ArtistNavigator
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.ContainerFrameBinding as RecentBooksActivityBinding
import app.menu.NavigateUpCallback
import app.navigation.NewBooksRoute
import app.recent3.RecentBooksFragment
import app.inapp.view.ScreenTracker

class RecentBooksActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        // Apply the localized context when one is available
        super.attachBaseContext(ArtistNavigator.localizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Apply the tablet orientation rule
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Apply the tablet orientation rule
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)
        // Register handler for back navigation event using onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 4))
        // Set content view with RecentBooksFragment using a databinding object
        with(RecentBooksActivityBinding.inflate(layoutInflater)) {
            setContentView(root)
            // Add RecentBooksFragment into the host container, leave the screen when that fails
            try {
                with(supportFragmentManager.beginTransaction()) {
                    replace(R.id.container, RecentBooksFragment())
                    commitNow()
                }
            } catch (t: Throwable) {
                // On failure the screen is left through the back dispatcher instead of staying
                // open with an empty container.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onResume() {
        // Tracks under NewBooksRoute on every resume, before the superclass runs.
        screenTracker.track(this)
        super.onResume()
    }

    companion object {
        const val defaultValue = 0
    }

    // Tracks this screen whenever it is resumed
    val screenTracker = ScreenTracker(NewBooksRoute.INSTANCE)
}
