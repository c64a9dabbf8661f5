/*
 * Hosts one ContainerFragment for an explore filter read from the launch intent, and reports the
 * screen with that filter's value. onCreate fixes the orientation, routes both system back and the
 * toolbar action through the back dispatcher, inflates the container layout, then commits the
 * fragment synchronously. onResume reads the filter from the intent again for tracking.
 */
package com.lorvarix.comics.view.explore.detail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import auth.ArtistNavigator
import com.lorvarix.comics.R
import util.setTabletOrientation
import app.databinding.FrameContainerBinding7 as ExploreDetailActivityBinding
import explore.detail.ContainerFragment
import explore.detail.FilterTag
import app.flow.ExploreFilterHelper
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider
import app.navigation.ExploreDetailScreen
import app.inapp.view.ScreenTracker

class ExploreDetailActivity : AppCompatActivity() {

    /**
     * Built with an empty filter value; onResume passes the real value to trackScreen each time.
     */
    private val screenTracker = ScreenTracker(ExploreDetailScreen(""))

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ArtistNavigator.localizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        return super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 6))
        ToolbarMenuProvider(null, { onBackPressedDispatcher.onBackPressed() }, null, 11)
            .apply { addMenuProvider(this, this@ExploreDetailActivity) }

        ExploreDetailActivityBinding.inflate(layoutInflater).apply { setContentView(root) }

        // The fragment receives the filter's menu value under the FilterTag.Filter key; a null
        // intent or a null result from filterFromIntent ends in IllegalArgumentException, so the
        // activity cannot run without a filter.
        intent?.let { ExploreFilterHelper.filterFromIntent(it) }?.let { filter ->
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    ContainerFragment().apply {
                        arguments = bundleOf(FilterTag.Filter.value to filter.menu.getValue())
                    }
                )
                .commitNow()
        } ?: throw IllegalArgumentException("Filter parameter is null")
    }

    override fun onResume() {
        // Falls back to an empty value when the intent carries no filter.
        val filterValue = intent?.let { ExploreFilterHelper.filterFromIntent(it) }?.menu?.getValue() ?: ""
        screenTracker.trackScreen(this, ExploreDetailScreen(filterValue))
        super.onResume()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
