package com.lorvarix.comics.view.book

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import auth.ArtistNavigator
import app.books.BooksFragment
import app.books.GenreIdKey
import app.books.GenreParamKey
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.FrameBinding6 as BooksActivityBinding
import app.menu.NavigateUpCallback
import app.navigation.BooksRoute
import app.inapp.view.ScreenTracker

class BooksActivity : AppCompatActivity() {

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
        // Set content view with BooksFragment using a databinding object
        with(BooksActivityBinding.inflate(layoutInflater)) {
            setContentView(root)
            // Add BooksFragment into the host container
            with(supportFragmentManager.beginTransaction()) {
                // When the intent has no genre id, the fragment gets "_all", so its genre argument
                // is never null.
                val genreId = CommonUtils.getIntentValue(intent, GenreIdKey.GenreId) ?: "_all"

                replace(R.id.container, BooksFragment().apply {
                    arguments = bundleOf(
                        GenreParamKey.GenreId.value to genreId
                    )
                })

                // commitNow attaches the fragment before onCreate returns. Replace swaps out any
                // fragment restored into the container after recreation, so the container holds
                // only one BooksFragment.
                commitNow()
            }
        }
    }

    override fun onResume() {
        // Runs before super.onResume on every resume, including returns from other screens.
        screenTracker.track(this)
        super.onResume()
    }

    companion object {
        const val defaultValue = 0
    }

    // Tracks this screen whenever it is resumed
    val screenTracker = ScreenTracker(BooksRoute.INSTANCE)
}
