/*
 * Shows the comics of one artist. onCreate reads the artist id from the launch intent, passes it
 * to ArtistComicsFragment as an argument, and sets up a toolbar and a menu provider. Each onResume
 * reads the id again and reports an ArtistComicsRoute for it to ScreenTracker. The menu provider
 * is created lazily, added in onCreate and removed in onDestroy, so both calls use the same
 * instance.
 */
package com.lorvarix.comics.view.artist.comic

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.artist3.ArtistComicsBackPressAction
import app.artist3.ArtistComicsFragment
import app.artist3.ComicIdField
import auth.ArtistNavigator
import com.lorvarix.comics.R
import app.databinding.ContainerBinding4 as ArtistComicsActivityBinding
import app.common.CommonUtils
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import app.navigation.ArtistComicsRoute
import app.inapp.view.ScreenTracker

class ArtistComicsActivity : AppCompatActivity() {
    companion object {
        const val defaultRequestCode = 0
    }

    /**
     * Set in onCreate and then read through a requireNotNull check, which throws with the given
     * message if it is null.
     */
    private var binding: ArtistComicsActivityBinding? = null
    /**
     * Lazy, so addMenuProvider and removeMenuProvider receive the same object. The cast throws
     * ClassCastException if invoke returns any other type.
     */
    private val menuProvider: ToolbarMenuProvider by lazy { ArtistComicsBackPressAction(this, 1).invoke() as ToolbarMenuProvider }

    override fun attachBaseContext(newBase: Context?) {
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
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 6))
        binding = ArtistComicsActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        requireNotNull(binding) { "View binding is not initialized." }.let { binding ->
            binding.root.findViewById<Toolbar>(R.id.default_toolbar)?.let { toolbar ->
                setSupportActionBar(toolbar)
                // Tapping anywhere on the toolbar runs the same back handling as the system back
                // button.
                toolbar.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            }
        }
        addMenuProvider(menuProvider)
        // A null intent, or an id lookup that throws IllegalArgumentException, invokes the back
        // dispatcher instead of showing the fragment.
        try {
            val artistId = ArtistNavigator.getArtistIdFromIntent(
                intent ?: throw IllegalArgumentException("ArtistId parameter is null")
            )
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    ArtistComicsFragment().apply {
                        // The id is stored under the key held by ComicIdField.Id.value.
                        arguments = bundleOf(ComicIdField.Id.value to artistId)
                    }
                )
                .commitNow()
        } catch (e: IllegalArgumentException) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroy() {
        removeMenuProvider(menuProvider)
        super.onDestroy()
    }

    override fun onResume() {
        // The id is read from the intent again on every resume to build the route passed to
        // ScreenTracker.
        val artistId = ArtistNavigator.getArtistIdFromIntent(
            intent ?: throw IllegalArgumentException("ArtistId parameter is null")
        )
        val route = ArtistComicsRoute(
            artistId
        )
        ScreenTracker(route).trackActivity(this)
        super.onResume()
    }
}
