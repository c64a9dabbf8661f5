package com.lorvarix.comics.view.book.home

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import auth.ArtistNavigator
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.PlainFrameBinding as BooksHomeActivityBinding
import app.books.home.BooksHomeFragment
import app.menu.NavigateUpCallback
import app.navigation.BooksHomeRoute
import app.inapp.view.ScreenTracker

class BooksHomeActivity : AppCompatActivity() {

    /**
     * Falls back to the incoming context when no localized one is returned, so the base context is
     * never null.
     */
    override fun attachBaseContext(newBase: Context) {
        // Apply the localized context when one is available
        super.attachBaseContext(ArtistNavigator.localizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Apply the tablet orientation rule
        CommonUtils.setTabletOrientation(this)
        // The orientation rule is applied again on every configuration change, before the
        // superclass handles it.
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Apply the tablet orientation rule
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)
        // Register handler for back navigation event using onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 4))
        // Set content view with BooksHomeFragment using a databinding object
        with(BooksHomeActivityBinding.inflate(layoutInflater)) {
            setContentView(root)
            // Add BooksHomeFragment into the host container
            with(supportFragmentManager.beginTransaction()) {
                replace(R.id.container, BooksHomeFragment())
                // Replace discards any fragment restored into the container after recreation.
                // commitNow attaches the new fragment synchronously, before onCreate returns.
                commitNow()
            }
        }
    }

    override fun onResume() {
        // Tracked on every resume, not only the first display.
        screenTracker.track(this)
        super.onResume()
    }

    companion object {
        const val defaultValue = 0
    }

    // Tracks this screen whenever it is resumed
    val screenTracker = ScreenTracker(BooksHomeRoute.INSTANCE)
}
