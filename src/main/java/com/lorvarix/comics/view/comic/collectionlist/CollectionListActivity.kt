package com.lorvarix.comics.view.comic.collectionlist

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import auth.ArtistNavigator
import com.lorvarix.comics.ComicsApplication
import app.actions.MultiActionLambda
import app.callanor.ActivityLambda
import app.comic.di.ComicPrefetchHolder
import app.common.CommonUtils
import app.databinding.FrameContainerBinding3 as CollectionListActivityBinding
import javax.inject.Inject
import app.menu.NavigateUpCallback
import app.comic.purchase.ExtraViewModel
import app.recent3.ComicNavigator

class CollectionListActivity : AppCompatActivity() {

    // A ViewModelFactory injected by the holder
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Component that injects this activity
    private val holder: ComicPrefetchHolder? by lazy {
        ActivityLambda(this, 0).invoke() as ComicPrefetchHolder?
    }

    // ExtraViewModel created by the injected factory
    private val viewModel: ExtraViewModel by viewModels { viewModelFactory }

    // Logs the reason and the comic argument, then leaves the screen
    fun logAndGoBack(referer: String) {
        // Logs the resolved comic argument with the referer tag, so the report shows which input
        // the screen failed on.
        CommonUtils.logCrashlytics("CollectionList[$referer]: ${args.getAlias(intent)}")
        onBackPressedDispatcher.onBackPressed()
    }

    override fun attachBaseContext(newBase: Context) {
        // Apply the localized context when one is available
        super.attachBaseContext(ArtistNavigator.localizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Apply the tablet orientation rule
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
        // Register observer on changes of the value
        viewModel.selectedEpisodes.observe(this) { invalidateOptionsMenu() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before viewModel is first read: the viewModels delegate reads viewModelFactory,
        // a lateinit. When holder is null nothing is injected, and the first viewModel access
        // throws UninitializedPropertyAccessException.
        holder?.let { viewModelFactory = it.prefetcher.get() as ViewModelProvider.Factory }
        // Apply the tablet orientation rule
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)
        // Register handler for back navigation event using onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 4))
        // Set content view using a databinding object
        with(CollectionListActivityBinding.inflate(layoutInflater)) {
            setContentView(root)
            // Draw edge to edge and pad the container by the system bars
            window?.let {
                // With decor fitting turned off, content draws under the system bars. The listener
                // below restores only the top inset, so the sides and bottom stay edge to edge.
                WindowCompat.setDecorFitsSystemWindows(it, false)
                ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
                    view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
                    // Returns the insets unchanged so child views still receive them.
                    insets
                }
            }
            // Register observer on changes of the value
            viewModel.selectedEpisodes.observe(this@CollectionListActivity) { invalidateOptionsMenu() }
            // The comic's alias state puts the collection list into the container
            viewModel.selectedEpisodes.observe(this@CollectionListActivity) { MultiActionLambda(this@CollectionListActivity, 0x10)(it) }
            // A failed fetch logs and leaves the screen.
            viewModel.setEpisodeState(args.getAlias(intent), ActivityLambda(this@CollectionListActivity, 1))
        }
    }

    /** Clears the responses the comic screen handed to this screen. */
    override fun onDestroy() {
        (application as? ComicsApplication)?.configValues = null
        super.onDestroy()
    }

    companion object {
        // Reads the comic argument passed to this activity
        val args = ComicNavigator(10, 0)
    }
}
