/*
 * Shows one artist's comics. The artist id travels as the first path segment of the intent's data
 * URI, which createIntent builds and parseArtistId reads back. onCreate adds ArtistComicsFragment
 * with that id, but only on first creation. Back presses, toolbar taps and the Home item all go
 * through the same launch call, which ends in finish, and onResume reports the screen to
 * ScreenTracker.
 */
package com.lorvarix.comics.view.artistcomics

import analytics.Screen
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.artist3.ArtistComicsFragment
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import app.databinding.ContainerBinding4 as ArtistComicsActivityBinding
import display.enableActivityDisplayDpi
import launcher.ActivityLauncher
import navigation.NavigationIntents
import tracking.ScreenTracker

internal class ArtistComicsActivity : AppCompatActivity(), ActivityLauncher {

    private var binding: ArtistComicsActivityBinding? = null

    override fun attachBaseContext(base: Context?) {
        // Falls back to the unchanged base context when no localized one is returned.
        val localized = ComicsApplication.getLocalizedContext(base)
        super.attachBaseContext(localized ?: base)
    }

    override fun createNavigationIntent(activity: Activity): Intent =
        NavigationIntents.create(activity)

    override fun onConfigurationChanged(newConfig: Configuration) {
        enableActivityDisplayDpi()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableActivityDisplayDpi()
        super.onCreate(savedInstanceState)
        binding = ArtistComicsActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        onBackPressedDispatcher.addCallback {
            launch(this@ArtistComicsActivity, null) { finish() }
        }
        // Shadows the nullable field with a non-null local for the rest of onCreate.
        val binding = requireNotNull(binding) { "View binding is not initialized." }
        binding.root.findViewById<Toolbar>(R.id.default_toolbar)?.apply {
            setSupportActionBar(this)
            setOnClickListener { launch(this@ArtistComicsActivity, null) { finish() } }
        }

        // An IllegalArgumentException from a null intent, or from a URI without a segment,
        // finishes the activity before any fragment is added.
        try {
            val artistId = parseArtistId(
                intent ?: throw IllegalArgumentException("ArtistId parameter is null")
            )
            // After recreation the fragment manager restores the fragment itself, so adding it
            // again would put a second copy in the container.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
                val bundle = bundleOf(ArtistComicsFragment.Argument.Id.value to artistId)
                add(
                    R.id.container, ArtistComicsFragment().apply { arguments = bundle }, null
                )
                commit()
            }
        } catch (e: IllegalArgumentException) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            launch(this, null) { finish() }
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        val artistId = parseArtistId(
            intent ?: throw IllegalArgumentException("ArtistId parameter is null")
        )
        ScreenTracker(Screen.ArtistComics(artistId)).track(this)
        super.onResume()
    }

    companion object {
        fun parseArtistId(intent: Intent): String {
            val segments = intent.data?.pathSegments
            return segments?.getOrNull(0)
                ?: throw IllegalArgumentException("ArtistId parameter is null")
        }

        fun createIntent(context: Context?, artist: String): Intent {
            return Intent(context, ArtistComicsActivity::class.java).also {
                // If parsing fails the intent carries no data, and onCreate then finishes the
                // activity.
                val uri = runCatching { Uri.parse("lorvarix://artists") }.getOrNull()
                if (uri != null) {
                    val builder = uri.buildUpon()
                    // map is used only for the side effect of appendPath.
                    arrayOf(artist).map { path -> builder.appendPath(path) }
                    it.data = builder.build()
                }
            }
        }
    }
}
