package com.lorvarix.comics.view.comic.episodelist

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
import app.common.CommonUtils
import databinding.EpisodeListActivityBinding
import app.di4.EpisodeFactoryHolder
import episodelist.ItemArgKey
import javax.inject.Inject
import app.menu.NavigateUpCallback
import app.recent3.ComicNavigator
import app.viewer.EpisodeViewModel

class EpisodeListActivity : AppCompatActivity() {

    // A ViewModelFactory injected by the holder
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Component that injects this activity
    private val holder: EpisodeFactoryHolder? by lazy {
        (application as? ComicsApplication)?.headers
    }

    // EpisodeViewModel created by the injected factory
    val viewModel: EpisodeViewModel by viewModels { viewModelFactory }

    // Logs the reason and the intent arguments, then leaves the screen
    fun logAndGoBack(referer: String) {
        // The resolved argument, type and source are logged together so a failure report shows the
        // whole request this screen received.
        val primaryName = args.resolve(intent)
        val type = CommonUtils.getIntentValue(intent, ItemArgKey.Type)
        val source = CommonUtils.getIntentValue(intent, ItemArgKey.Source)

        CommonUtils.logCrashlytics("EpisodeList[$referer]: $primaryName < $type, $source")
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

        try {
            // The fragment tagged "EpisodeListDetailComicInfo" is dropped on every configuration
            // change. commitNowAllowingStateLoss lets the removal run even after state is saved,
            // and any failure is ignored.
            supportFragmentManager.findFragmentByTag("EpisodeListDetailComicInfo")?.let {
                supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            }
        } catch (th: Throwable) {
            // Do nothing
        }
        // The purchase request is sent again with the same intent values after each configuration
        // change. A failure logs "SubmissionEM" and leaves the screen.
        viewModel.requestPurchase(
            args.resolve(intent),
            CommonUtils.getIntentValue(intent, ItemArgKey.Type),
            CommonUtils.getIntentValue(intent, ItemArgKey.Source)
        ) { logAndGoBack("SubmissionEM") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before viewModel is first read, since viewModelFactory is a lateinit. A null
        // holder skips injection, and the first viewModel access then throws.
        holder?.inject(this)
        // Apply the tablet orientation rule
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)
        // Register handler for back navigation event using onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this) { finish() })

        // A fragment restored under this tag is removed before the layout is set, so a recreated
        // activity starts without it. Failures are ignored.
        supportFragmentManager.findFragmentByTag("EpisodeListDetailComicInfo")?.let {
            try {
                supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            } catch (th: Throwable) {
                // Do nothing
            }
        }

        // Set content view using a databinding object
        with(EpisodeListActivityBinding.inflate(layoutInflater)) {
            setContentView(root)
            // Draw edge to edge and pad the layout by the system bars
            window?.let {
                WindowCompat.setDecorFitsSystemWindows(it, false)
                // Pads only the top of frameLayout by the system bar inset; the other edges stay
                // edge to edge.
                ViewCompat.setOnApplyWindowInsetsListener(frameLayout) { view, insets ->
                    view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
                    insets
                }
            }
            // An emitted list with no episode counts as a failure. It is logged under
            // "SubmissionEM" and the screen closes, on every such emission.
            viewModel.episodeList.observe(this@EpisodeListActivity) {
                if (it.episode == null) {
                    logAndGoBack("SubmissionEM")
                }
            }
            // First purchase request, built from the same intent values that logAndGoBack reports.
            viewModel.requestPurchase(
                args.resolve(intent),
                CommonUtils.getIntentValue(intent, ItemArgKey.Type),
                CommonUtils.getIntentValue(intent, ItemArgKey.Source)
            ) { logAndGoBack("SubmissionEM") }
        }
    }

    /**
     * Clearing headers means a later EpisodeListActivity reads a null holder and skips injection,
     * unless headers is set again first.
     */
    override fun onDestroy() {
        (application as? ComicsApplication)?.headers = null
        super.onDestroy()
    }

    companion object {
        // Reads the comic argument passed to this activity
        val args = ComicNavigator(25, 0)
    }
}
