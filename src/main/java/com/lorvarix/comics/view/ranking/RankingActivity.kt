/*
 * Hosts the ranking list screen: it applies the saved locale, wires back and toolbar handling, and
 * inflates the layout. After that it hands the data work to a ranking view model. Each new ranking
 * state rebuilds the options menu. The genre and year filter is written into the instance state
 * bundle and passed back to the view model on re-creation, just before the first fetch.
 */
package com.lorvarix.comics.view.ranking

import analytics.EventTracker
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import common.BackPressCallback
import common.ToolbarMenuProvider
import databinding.ActivityRankingBinding
import extensions.applyLocale
import kotlinx.coroutines.launch
import locale.wrapLocale
import rankingview.RankingBaseActivity
import rankingview.RankingKey
import rankingview.RankingViewModelFactory
import rankingviewmodel.DefaultRankingViewModel
import rankingviewmodel.RankingViewModel
import screen.ScreenEvent
import tracking.ScreenTracker

class RankingActivity : RankingBaseActivity() {

    val windowHelper = ScreenTracker(ScreenEvent.RankingList)
    val eventTracker = EventTracker()

    /**
     * Created lazily through the ranking factory on first access, and kept across configuration
     * changes by the viewModels delegate.
     */
    val viewModel: RankingViewModel by viewModels<DefaultRankingViewModel>(
        factoryProducer = RankingViewModelFactory(this)
    )

    override fun attachBaseContext(newBase: Context?) {
        // If wrapLocale yields null, the plain base context is attached instead.
        super.attachBaseContext(wrapLocale(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reapplies the locale before the framework handles the new configuration, so resources
        // resolve in the chosen language.
        applyLocale(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyLocale(this)
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = BackPressCallback(this)
        )

        addMenuProvider(
            ToolbarMenuProvider(
                onMenuItemSelected = { menuItem ->
                    when (menuItem.itemId) {
                        // The toolbar Up arrow closes this screen instead of navigating to a
                        // parent.
                        android.R.id.home -> {
                            finish()
                            true
                        }
                        else -> {
                            // Returning false leaves every other menu item unhandled here, so
                            // other menu handlers can still process it.
                            false
                        }
                    }
                }
            ),
            this,
            Lifecycle.State.CREATED
        )

        setContentView(ActivityRankingBinding.inflate(layoutInflater).root)

        // Runs for the activity's whole lifetime; every emission, even one whose filter is
        // unchanged, asks the framework to rebuild the menu.
        lifecycleScope.launch {
            viewModel.rankingState.collect {
                invalidateMenu()
            }
        }

        // Restores the genre and year filters saved in onSaveInstanceState
        lifecycleScope.launch {
            viewModel.restoreFilter(
                savedInstanceState?.getString(RankingKey.Genre.value),
                savedInstanceState?.getString(RankingKey.Year.value)
            )
        }

        // Requested on every creation, including re-creation after a configuration change.
        viewModel.fetch()
    }

    override fun onResume() {
        windowHelper.onResume(this)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // When the current state has no filter, nothing is written, and the next onCreate passes
        // null for both genre and year to restoreFilter.
        viewModel.rankingState
            .value
            .filter
            ?.let { filter ->
                outState.putString(RankingKey.Genre.value, filter.paramGenre.orEmpty())
                outState.putString(RankingKey.Year.value, filter.paramYear.orEmpty())
            }
        super.onSaveInstanceState(outState)
    }

    private companion object {
        const val defaultIndex = 0
    }
}
