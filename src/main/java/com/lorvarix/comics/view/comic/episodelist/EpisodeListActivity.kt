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
import app.component.getAppComponent
import app.di4.DaggerComicComponent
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

    /**
     * The component of the comic header of this list, built on first use from the app component;
     * null when the app component is not available.
     */
    val component: DaggerComicComponent? by lazy {
        getAppComponent()?.let {
            DaggerComicComponent(
                app.di.provider2.ApiClientModule(),
                app.di.provider2.SubscriptionModule(),
                com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule(),
                com.lorvarix.library.domain.genre.di.GetGenresModule(),
                com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule(),
                com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule(),
                com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule(),
                com.lorvarix.library.domain.comic.subscriptions.di.SetNotificationForSubscriptions(),
                com.lorvarix.library.domain.comic.preference.di.SetComicPreferenceModule(),
                com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule(),
                com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule(),
                com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule(),
                com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionModule(),
                com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule(),
                com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule(),
                com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule(),
                com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule(),
                com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule(),
                com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule(),
                com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule(),
                com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule(),
                com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule(),
                com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule(),
                com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule(),
                com.lorvarix.library.data.bundle.di.BundleRepositoryModule(),
                com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule(),
                com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule(),
                com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule(),
                com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule(),
                com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule(),
                com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule(),
                com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule(),
                com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule(),
                com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule(),
                com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule(),
                com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule(),
                com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule(),
                com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule(),
                com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule(),
                com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule(),
                com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule(),
                com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule(),
                com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule(),
                it
            )
        }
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
