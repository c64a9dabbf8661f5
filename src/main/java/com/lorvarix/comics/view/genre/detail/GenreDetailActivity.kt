/*
 * Hosts the genre detail screen. It wraps the base context for locale, refreshes activity
 * configuration on creation and on each configuration change, and sets up edge-to-edge drawing,
 * back handling and a menu. It then starts two coroutines that observe the view model before
 * asking the view model to load. The current genre selection goes into saved state, and the screen
 * is tracked on every resume.
 */
package com.lorvarix.comics.view.genre.detail

import actions.ActivityActions
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import configuration.ActivityConfigurations
import databinding.ActivityGenreDetailBinding
import detail.DetailScreen
import genredetail.BaseGenreDetailActivity
import genredetail.GenreDetailExtra
import genredetail.GenreDetailViewModelFactoryProducer
import genremodel.DefaultGenreDetailViewModel
import genremodel.GenreDetailViewModel
import kotlinx.coroutines.launch
import navigation.ActivityMenuProvider
import navigation.BackPressedCallback
import screens.ScreenName
import tracking.ScreenTracker
import locale.LocaleContextWrapper as ContextWrappers

class GenreDetailActivity : BaseGenreDetailActivity(), DetailScreen {

    val tracker = ScreenTracker(ScreenName.GenreDetail)

    /**
     * The declared type is the interface, while the instance is a DefaultGenreDetailViewModel
     * built by the factory producer and kept in the activity's ViewModelStore across configuration
     * changes.
     */
    val viewModel: GenreDetailViewModel by viewModels<DefaultGenreDetailViewModel>(
        factoryProducer = GenreDetailViewModelFactoryProducer(this)
    )

    override fun attachBaseContext(newBase: Context) {
        // Falls back to the unwrapped context when the wrapper returns null.
        super.attachBaseContext(ContextWrappers.wrap(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ActivityConfigurations.update(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityConfigurations.update(this)
        ActivityConfigurations.initialize(this)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
        // The menu provider is bound to this activity's lifecycle and is active from CREATED
        // onward.
        addMenuProvider(
            ActivityMenuProvider(null, ActivityActions(this, 2), null),
            this,
            Lifecycle.State.CREATED
        )
        setContentView(ActivityGenreDetailBinding.inflate(layoutInflater).root)
        // Both observers are launched before load() is called, and the alert observer also
        // receives savedInstanceState.
        lifecycleScope.apply {
            launch { observeInitializedState() }
            launch { observeShowAlert(savedInstanceState) }
        }
        viewModel.load()
    }

    override fun onResume() {
        tracker.trackScreen(this, ScreenName.GenreDetail)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when there is no selection; a null genre name is stored as an empty
        // string.
        viewModel.state().value.selection?.let { genre ->
            outState.putString(GenreDetailExtra.Genre.value, genre.genre.orEmpty())
        }
        super.onSaveInstanceState(outState)
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
