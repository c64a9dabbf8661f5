package com.lorvarix.comics.view.comic.episodelist

import android.content.Context
import android.content.Intent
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
import app.databinding.FrameLayoutBinding4 as EpisodeListActivityBinding
import app.di4.EpisodeFactoryHolder
import app.di4.ServiceHolder
import episodelist.ActivityLifecycleLogger
import episodelist.EpisodeListFragment
import episodelist.ItemArgKey
import javax.inject.Inject
import app.menu.NavigateUpCallback
import app.recent3.ComicNavigator
import app.viewer.DeeplinkState
import app.viewer.EpisodeViewModel

class EpisodeListActivity : AppCompatActivity() {

    // A ViewModelFactory injected by the holder
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Component that injects this activity
    private val holder: EpisodeFactoryHolder? by lazy {
        ActivityLifecycleLogger(this, 0).invoke() as EpisodeFactoryHolder?
    }

    // EpisodeViewModel created by the injected factory
    val viewModel: EpisodeViewModel by viewModels { viewModelFactory }

    // Logs the reason and the intent arguments, then leaves the screen
    fun logAndGoBack(referer: String) {
        // The resolved argument, type and source are logged together so a failure report shows the
        // whole request this screen received.
        val primaryName = args.getAlias(intent)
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
        // change. A failure logs "EpisodeListActivity.onConfigurationChanged" and leaves the screen.
        viewModel.requestPurchase(
            args.getAlias(intent),
            CommonUtils.getIntentValue(intent, ItemArgKey.Type),
            CommonUtils.getIntentValue(intent, ItemArgKey.Source),
            ActivityLifecycleLogger(this, 1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before viewModel is first read, since viewModelFactory is a lateinit. A null
        // holder skips injection, and the first viewModel access then throws.
        (holder as ServiceHolder?)?.let {
            viewModelFactory = it.service.get() as ViewModelProvider.Factory
        }
        // Apply the tablet orientation rule
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)
        // Register handler for back navigation event using onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null as Intent?) { finish() })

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
            // The episode list itself is the fragment; a recreated activity keeps the restored one
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(frameLayout.id, EpisodeListFragment())
                    .commit()
            }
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
            // A state with no comic alias counts as a failure. It is logged under
            // "SubmissionEM" and the screen closes, on every such emission.
            viewModel.episodeList.observe(this@EpisodeListActivity) {
                if ((it as DeeplinkState?)?.comicAlias == null) {
                    logAndGoBack("SubmissionEM")
                }
            }
            // First purchase request, built from the same intent values that logAndGoBack reports.
            viewModel.requestPurchase(
                args.getAlias(intent),
                CommonUtils.getIntentValue(intent, ItemArgKey.Type),
                CommonUtils.getIntentValue(intent, ItemArgKey.Source),
                ActivityLifecycleLogger(this@EpisodeListActivity, 2)
            )
        }
    }

    /** Clears the application's request headers when the screen goes away. */
    override fun onDestroy() {
        (application as? ComicsApplication)?.headers = null
        super.onDestroy()
    }

    companion object {
        // Reads the comic argument passed to this activity
        @JvmField
        val args = ComicNavigator(25, 0)

        /** The episode list of the comic with this alias. */
        @JvmStatic
        fun createIntent(context: Context, alias: String): Intent = args.createIntent(context, alias)
    }
}
