/*
 * Builds the purchase sheets' view model factories and locale and hands them to two dialog types.
 * create looks up the app component for a context, builds a DataComponent from new module
 * instances plus that app component, and wraps both in this component. Each inject call then reads
 * the two view model factories from the DataComponent's providers and the locale from the app
 * component, and writes them into the dialog's fields. create must succeed before any inject, and
 * inject must run before the dialog reads those fields.
 */
package app.di4

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.purchase2.EpisodeListPurchaseDialog
import app.purchase3.ActivityHolder
import app.di.provider2.ApiClientModule
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule
import com.lorvarix.library.data.bundle.di.BundleRepositoryModule
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule
import com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule
import com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule
import com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule
import com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule
import com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule
import com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule
import com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule
import com.lorvarix.library.domain.genre.di.GetGenresModule
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceForContentModule
import com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule
import com.lorvarix.library.domain.purchase.di.SetPurchaseModule
import com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceModule
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryModule

/**
 * The episode list purchase sheet's component: the purchase data graph (DataComponent) gives the
 * episode screen's and the purchase view model factories, the app component the locale.
 */
class EpisodeListPurchaseDialogComponent(
    private val data: DataComponent,
    private val appComponent: AppComponent
) {

    /**
     * Each call asks both providers for a value again, so this component keeps no factory of its
     * own. The `as` casts throw if a provider yields null or something other than a
     * ViewModelProvider.Factory.
     */
    fun inject(dialog: EpisodeListPurchaseDialog) {
        // The content provider feeds the episode screen's factory and the purchase coordinator
        // provider feeds the purchase factory, so the dialog sees both view models from one data
        // graph.
        dialog.contentViewModelFactory = data.contentFacadeProvider.get() as ViewModelProvider.Factory
        dialog.purchaseViewModelFactory = data.purchaseCoordinatorProvider.get() as ViewModelProvider.Factory
        // The locale is read from the app component at injection time rather than stored here.
        dialog.locale = appComponent.localePreferences
    }

    /** The collection list's purchase dialog takes the same factories and locale. */
    fun inject(dialog: purchase.dialog.PurchaseDialogFragment) {
        // This is the same mapping under other field names: parentPresenterFactory takes the
        // content factory and presenterFactory takes the purchase factory. Swapping them would
        // hand the dialog the wrong view model factory.
        dialog.parentPresenterFactory = data.contentFacadeProvider.get() as ViewModelProvider.Factory
        dialog.presenterFactory = data.purchaseCoordinatorProvider.get() as ViewModelProvider.Factory
        dialog.locale = appComponent.localePreferences
    }

    companion object {
        /** Null when the context yields no app component. */
        fun create(context: Context): EpisodeListPurchaseDialogComponent? {
            // When the context yields no app component, create returns null before any
            // DataComponent is built, so callers must handle null.
            val appComponent = kotlin.jvm.internal.k_2.appComponent(context) ?: return null
            // Every create call builds new module instances. The arguments are positional, so
            // their order must follow DataComponent's constructor. The same appComponent goes both
            // into the data graph and into this component, so the locale and the data bindings
            // come from one app graph.
            return EpisodeListPurchaseDialogComponent(
                DataComponent(
                    ApiClientModule(), ActivityHolder(),
                    GetUserBalanceForContentModule(), GetGenresModule(),
                    GetExcludedGenresModule(), GetEpisodeInventoryGroupModule(),
                    GetComicPreferencesModule(), GetComicFreeTimerModule(),
                    GetUserFreeTimersModule(), SetUserFreeTimerModule(),
                    SetCollectionsChangedModule(), GetComicAndEpisodesModule(),
                    GetBulkPurchaseRewardScopesModule(), SetPurchaseModule(),
                    EpisodeRepositoryModule(), ComicPreferenceRepositoryModule(),
                    FreeTimerRepositoryModule(), UserBalanceRepositoryModule(),
                    CollectionsRepositoryModule(), ComicAndEpisodesRepositoryModule(),
                    BundleRepositoryModule(), PurchaseRepositoryModule(),
                    CollectionsCacheDataSourceModule(), EpisodeRemoteApiModule(),
                    EpisodeRemoteDataSourceModule(), ComicPreferenceRemoteApiModule(),
                    ComicPreferenceRemoteDataSourceModule(), FreeTimerRemoteApiModule(),
                    FreeTimerRemoteDataSourceModule(), UserBalanceRemoteApiModule(),
                    UserBalanceRemoteDataSourceModule(), CollectionsRemoteApiModule(),
                    CollectionsRemoteDataSourceModule(), ComicAndEpisodesRemoteApiModule(),
                    ComicAndEpisodesRemoteDataSourceModule(), BundleRemoteApiModule(),
                    BundleRemoteDataSourceModule(), PurchaseRemoteApiModule(),
                    PurchaseRemoteDataSourceModule(), appComponent
                ),
                appComponent
            )
        }
    }
}
