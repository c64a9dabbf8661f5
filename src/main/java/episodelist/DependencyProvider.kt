/*
 * Acts as a zero-argument callback whose behaviour is chosen by the index given at construction.
 * Index 0 builds a ComicComponentImpl from newly created module instances plus the application
 * component. Every other index logs a click event and triggers the activity's back navigation. The
 * return type is Any? so both branches share one signature: the built component, null when a
 * prerequisite is missing, or Unit after the back action. The caller must cast the result to
 * whatever its index produces.
 */
package episodelist

import app.di4.ComicComponentImpl
import app.di.provider2.ApiClientModule
import app.screen.EpisodeInformationKey
import app.tracking.events.ClickMark
import app.listitem.ButtonLabelValue
import analytics.AnalyticsEvents
import com.lorvarix.library.data.bundle.di.BundleRepositoryModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule
import com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule
import com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule
import com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule
import com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule
import com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule
import com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule
import com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule
import com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule
import com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule
import com.lorvarix.library.domain.genre.di.GetGenresModule
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule

/**
 * The index is fixed per instance, so one object always runs the same branch; for example, index 0
 * builds the component and index 1 goes back.
 */
class DependencyProvider(
    val fragment: EpisodeListFragment,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Only 0 selects the component branch; any other value, including a negative one, falls to
        // the back-navigation branch.
        when (index) {
            0 -> {
                // The context is null when the fragment is not attached, and returning null here
                // hands the caller no component instead of throwing.
                val context = fragment.context ?: return null
                // A null from k_2.appComponent also ends in a null result, so the constructor
                // below never receives a null component.
                val appComponent = kotlin.jvm.internal.k_2.appComponent(context) ?: return null
                // Every module is constructed anew on each invoke, so repeated calls give separate
                // component instances. The arguments are positional and must stay in constructor
                // order, with the app component last.
                return ComicComponentImpl(
                    ApiClientModule(),
                    GetGenresModule(),
                    GetExcludedGenresModule(),
                    GetEpisodeInventoryGroupModule(),
                    GetComicPreferencesModule(),
                    GetComicFreeTimerModule(),
                    GetUserFreeTimersModule(),
                    SetUserFreeTimerModule(),
                    SetCollectionsChangedModule(),
                    GetComicAndEpisodesModule(),
                    GetBulkPurchaseRewardScopesModule(),
                    EpisodeRepositoryModule(),
                    ComicPreferenceRepositoryModule(),
                    FreeTimerRepositoryModule(),
                    CollectionsRepositoryModule(),
                    ComicAndEpisodesRepositoryModule(),
                    BundleRepositoryModule(),
                    CollectionsCacheDataSourceModule(),
                    EpisodeRemoteApiModule(),
                    EpisodeRemoteDataSourceModule(),
                    ComicPreferenceRemoteApiModule(),
                    ComicPreferenceRemoteDataSourceModule(),
                    FreeTimerRemoteApiModule(),
                    FreeTimerRemoteDataSourceModule(),
                    CollectionsRemoteApiModule(),
                    CollectionsRemoteDataSourceModule(),
                    ComicAndEpisodesRemoteApiModule(),
                    ComicAndEpisodesRemoteDataSourceModule(),
                    BundleRemoteApiModule(),
                    BundleRemoteDataSourceModule(),
                    appComponent
                )
            }
            else -> {
                // Track the back button click, then navigate back
                AnalyticsEvents.logEvent(
                    EpisodeInformationKey.Information,
                    ClickMark.Click,
                    ButtonLabelValue("\uc774\uc804")
                )
                // Both the activity and the dispatcher lookups are null-safe, so a detached
                // fragment skips navigation while the click event above is still logged.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                // Unit is returned explicitly to fit the Any? return type, which lets callers tell
                // this branch from the component branch by the result's type.
                return Unit
            }
        }
    }
}
