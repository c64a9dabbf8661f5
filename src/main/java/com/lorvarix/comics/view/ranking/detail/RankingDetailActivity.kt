/*
 * Hosts the ranking-detail screen by showing one RankingDetailContainerFragment, which is built
 * from the genre, ranking type and optional year read from the launching intent. The base context
 * is swapped for the localized one from ArtistNavigator when that call returns one.
 * setTabletOrientation runs before super.onCreate and again on every configuration change. The
 * Back button and the toolbar home item both go through navigateUp, which hands the activity, a
 * null intent and the default back behaviour to k_2.handleBack. The screen tracker records the
 * screen on every resume.
 */
package com.lorvarix.comics.view.ranking.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import auth.ArtistNavigator
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.ranking.RankingType
import app.databinding.FrameBinding3 as RankingDetailActivityBinding
import extensions.get
import util.setTabletOrientation
import kotlin.jvm.internal.k_2
import app.navigation.RankingDetailRoute
import app.ranking.detail.RankingDetailContainerFragment
import app.ranking.detail.RankingQueryKey
import app.inapp.view.ScreenTracker

internal class RankingDetailActivity : AppCompatActivity() {
    private var binding: RankingDetailActivityBinding? = null
    val bridge = ScreenTracker(RankingDetailRoute.INSTANCE)

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            ArtistNavigator.localizedContext(newBase) ?: newBase
        )
    }

    override fun onBackPressed() {
        navigateUp(this, null) { super.onBackPressed() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()

        super.onCreate(savedInstanceState)

        binding = RankingDetailActivityBinding.inflate(layoutInflater).apply {
            // A missing extra or a non-numeric one such as "abc" gives null, so setVisible(false),
            // while "12" parses to 12 and gives setVisible(true).
            val containsRankingYear = intent[RankingQueryKey.RankingYear]?.toIntOrNull() != null
            setVisible(containsRankingYear)
        }
        setContentView(binding!!.root)
        setSupportActionBar(
            requireNotNull(binding) { "View binding is not initialized." }
                .root.findViewById<Toolbar>(R.id.default_toolbar)
        )

        // finish() runs only when intent is null, because the let block ends in commitNow, which
        // returns Unit and never null.
        intent?.let {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                RankingDetailContainerFragment.createInstance(
                    intent[RankingQueryKey.GenreId] ?: "_all",
                    intent[RankingQueryKey.RankingType]?.let { type -> RankingType.fromValue(type) }
                        ?: RankingType.Realtime,
                    intent[RankingQueryKey.RankingYear]?.toIntOrNull()
                )
            ).commitNow()
        } ?: finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item is routed to the same back handling as the Back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // The tracker is called before super.onResume, on every resume and not only on the first
        // one.
        bridge.track(this)
        super.onResume()
    }

    fun navigateUp(
        activity: Activity,
        intent: Intent?,
        fallback: () -> Unit
    ) = k_2.handleBack(activity, intent, fallback)

    companion object {
        const val NO_VALUE = 0
    }
}
