/*
 * Turns a fixed pair of a source object and an integer kind into one screen's dependency component
 * or action when invoke is called. Most kinds cast source to one fragment type, read its context
 * and pass that to k_2.appComponent, then wrap the result with new module instances in a component
 * class. Kinds 0, 7 and 26 instead go through dispatchBackPressed, and kind 22 turns a banner's
 * target string into a Uri. Nothing is cached between calls, so each invoke builds new module
 * objects and a new component.
 */
package app.notifications

import androidx.fragment.app.Fragment
import settings.SettingsAccountInfoFragment
import settings.account.AccountSettingsFragment
import added.AddedInformationModule as AddedInformationDependencies
import android.net.Uri
import app.content.model.Banner2
import banner.di.BannerComponentImpl
import bannerfactory.BannerViewModelDependencies as BannerFactory
import app.banner5.BannerListFragment
import com.lorvarix.comics.view.notifications.NotificationsActivity
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity
import com.lorvarix.comics.view.search.SearchActivity
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment
import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment
import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity
import com.lorvarix.library.data.banner.di.BannerRepositoryModule
import com.lorvarix.library.data.explore.di.ExploreRepositoryModule
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule
import com.lorvarix.library.data.ranking.detail.di.RankingDetailRepositoryModule
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceModule
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteApiModule
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteDataSourceModule
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule
import com.lorvarix.library.data.remote.series.recent.comic.di.ZaldaRoComicRemoteApiModule
import com.lorvarix.library.data.remote.series.recent.comic.di.ZaldaRoComicRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteApiModule
import com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.present.di.PresentRemoteApiModule
import com.lorvarix.library.data.remote.user.present.di.PresentRemoteDataSourceModule
import com.lorvarix.library.data.series.recent.comic.di.ZaldaRoComicRepositoryModule
import com.lorvarix.library.data.series.recent.di.ZaldaRoRepositoryModule
import com.lorvarix.library.data.user.added.di.UserAddedInformationRepositoryModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.data.user.present.di.PresentRepositoryModule
import com.lorvarix.library.domain.banner.di.GetBannersModule
import com.lorvarix.library.domain.explore.di.GetStateExplorePreferenceModule
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceModule
import com.lorvarix.library.domain.genre.di.GetGenresModule
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.main.di.SetCacheMainNavigationModule
import com.lorvarix.library.domain.purchase.di.GetPurchaseAllEpisodesModule
import com.lorvarix.library.domain.purchase.di.PurchaseAllEpisodesModule
import com.lorvarix.library.domain.ranking.detail.di.GetRankingYearsModule
import com.lorvarix.library.domain.ranking.di.GetNewRankingSetModule
import com.lorvarix.library.domain.ranking.di.GetRankingPreferenceModule
import com.lorvarix.library.domain.ranking.di.GetRankingSetModule
import com.lorvarix.library.domain.ranking.di.SetRankingPreferenceModule
import com.lorvarix.library.domain.search.di.ClearSearchHistoryModule
import com.lorvarix.library.domain.search.di.GetSearchAllPagingModule
import com.lorvarix.library.domain.search.di.GetSearchArtistSectionsPagingModule
import com.lorvarix.library.domain.search.di.GetSearchComicsPagingModule
import com.lorvarix.library.domain.search.di.GetSearchPreviewModule
import com.lorvarix.library.domain.search.di.GetSearchPublisherSectionsPagingModule
import com.lorvarix.library.domain.search.di.GetSearchTagSectionsPagingModule
import com.lorvarix.library.domain.search.di.GetSearchTagsModule
import com.lorvarix.library.domain.search.di.GetStateSearchHistoryModule
import com.lorvarix.library.domain.series.recent.comic.di.GetZaldaRoComicOrderModule
import com.lorvarix.library.domain.series.recent.comic.di.GetZaldaRoComicPagingModule
import com.lorvarix.library.domain.series.recent.comic.di.SetZaldaRoComicOrderModule
import com.lorvarix.library.domain.series.recent.di.GetStateZaldaRoPreferenceModule
import com.lorvarix.library.domain.series.recent.di.SetZaldaRoPreferenceModule
import com.lorvarix.library.domain.user.added.di.SetUserAddedInformationModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule
import com.lorvarix.library.domain.user.di.SyncUserModule
import com.lorvarix.library.domain.user.present.di.GetPresentsPagingModule
import com.lorvarix.library.domain.user.present.di.RewardPresentModule
import app.genre.factory.GenreModule
import kotlin.jvm.internal.k_2
import presents.PresentsListFragment
import app.di.user.PresentUserComponent
import app.main.factory.ApplicationModule
import app.main.factory.PresentModule
import app.provider2.ProfileFactory as ProviderDependencies
import app.comic.purchase2.PurchaseAllEpisodesDialog
import app.purchase.di.PurchaseComponent
import app.purchase.factory.PurchaseAllEpisodesModule2 as PurchaseAllEpisodesDialogModule
import app.purchase.factory.PurchaseDependencies
import app.ranking6.RankingComicFragment
import app.ranking6.RankingComicsFragment
import app.ranking6.RankingFragment
import app.ranking6.RankingGenresFragment
import app.di11.ContextHolder
import app.di11.RankingComponentImpl
import app.di11.RankingWithAllComponentImpl
import app.di11.UserComponentImpl
import app.ranking.di.RankingDependencies
import app.ranking4.GenreUseCaseRegistry as RankingGenreUseCaseRegistry
import app.explore2.UserUseCaseRegistry as RankingUserUseCaseRegistry
import app.ranking4.UseCaseRegistry as RankingUseCaseRegistry
import app.ranking4.GenresWithAllUseCaseSource as RankingWithAllGenreUseCaseRegistry
import app.ranking.detail.RankingDetailYearsFragment as RankingYearsFragment
import app.ranking.di2.RankingYearsComponent
import app.ranking3.RankingYearsModule as RankingYearsDependencies
import app.series.recent.ZaldaRoDependencies
import comic.RecentSeriesComicUseCaseDependencies as ZaldaRoComicUseCaseDependencies
import app.zaldaro.ZaldaRoComponent
import app.zaldaro.ui.ZaldaRoFragment
import app.search19.SearchApiModule
import app.search14.SearchArtistSectionsModule
import app.search7.AppContextProvider as SearchDependencies
import app.subscriptions.reset.SearchReadyFragment as SearchHistoryFragment
import app.search.di.SearchComponentImpl as SearchHistoryComponent
import app.search.factory.SearchHistoryModule
import app.di.simple.SearchNavigationModule
import search.preview.SearchPreviewFragment
import app.search17.SearchPreviewComponent
import app.search.preview.SearchPreviewFragment as SearchPreviewListFragment
import app.search15.SearchPreviewComponent as SearchPreviewListComponent
import app.factory.search.SearchPreviewModule
import search.tag2.SearchPreviewTagsFragment
import app.search.preview2.SearchPreviewComponent as SearchPreviewTagsComponent
import searchpublishersections.SearchPublisherSectionsModule
import app.search.SearchReadyFragment
import search.SearchComponent as SearchReadyComponent
import app.search3.SearchReadyTagsFragment
import app.search.di2.SearchComponent as SearchReadyTagsComponent
import app.factory4.SearchArtistModule
import search3.SearchComponentImpl as SearchResultAllComponent
import app.search12.SearchModule
import app.di.search.SearchArtistSectionsComponent
import app.search.di3.SearchComponent as SearchResultComicsComponent
import app.search9.SearchResultEmptyFragment
import searchresultpublishers.SearchPublisherSectionsComponent
import search.tag.SearchTagSectionsComponent
import app.search18.SearchUseCaseContext as SearchResultUseCaseContext
import app.search4.SearchTagSectionsOwner as SearchTagSectionsProvider
import searchwiring.SearchWiring
import app.settings.navigation.SettingsAccountFragment
import app.injection.RepositoryProvider
import app.di.settings2.SyncUserComponent
import app.sync.UserApplicationContext
import di.userAddedInformation.UserAddedInformationComponent
import app.profile.UserAgreementDependencies
import app.user.di.UserDaggerComponent

/**
 * Builds the injection component for the screen selected by [kind]; the component is
 * only created when the screen has a context and the application component is available.
 */
class DependencyModuleFactory(val source: Any, val kind: Int) : Function0<Any?> {

    // Kinds 0 and 7 forward to their activity, every other kind to the account settings activity;
    // each runs what the activity's super.onBackPressed runs, its back-press dispatcher.
    fun dispatchBackPressed(): Unit = when (kind) {
        // OnBackPressedDispatcher.onBackPressed runs the enabled callbacks registered with the
        // dispatcher, and if none handles the press it runs the activity's fallback. Kind 0 needs
        // source to be a NotificationsActivity, or the cast throws ClassCastException.
        0 -> (source as NotificationsActivity).onBackPressedDispatcher.onBackPressed()
        // Kind 7 needs a RankingDetailActivity as source. Through invoke the else branch below is
        // reached only by kind 26, but a direct call with any other kind also casts to
        // SettingsAccountActivity.
        7 -> (source as RankingDetailActivity).onBackPressedDispatcher.onBackPressed()
        else -> (source as SettingsAccountActivity).onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Every branch casts source to the type its kind expects, and a mismatched pair throws
     * ClassCastException. The fragment and dialog kinds return null when the screen has no context
     * yet or k_2.appComponent gives null for it, so callers must allow for a missing component. Kinds 0, 7
     * and 26 return Unit, and kind 22 returns a Uri.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0 builds no component. Because dispatchBackPressed returns Unit, invoke returns
        // Unit here.
        0 -> {
            // Runs the back press right away on the caller's thread, so this kind should be
            // invoked only where a back press is allowed.
            dispatchBackPressed()
        }
        // Two safe-call steps give the null result. If the fragment has no context yet, for
        // example before it is attached, k_2.appComponent is never called. If the call gives null,
        // the component is never built. For example, a context with a null result makes kind 1
        // return null.
        1 -> {
            (source as PresentsListFragment).context?.let { k_2.appComponent(it) }?.let {
                // The value from k_2.appComponent is always passed last, after the modules.
                PresentUserComponent(
                        ApplicationModule(),
                        PresentModule(),
                        SyncUserAdultPreferenceModule(),
                        SetCacheMainNavigationModule(),
                        GetStateMainNavigationModule(),
                        GetPresentsPagingModule(),
                        RewardPresentModule(),
                        UserRepositoryModule(),
                        PresentRepositoryModule(),
                        UserRemoteApiModule(),
                        UserRemoteDataSourceModule(),
                        UserAgreementRemoteApiModule(),
                        PresentRemoteApiModule(),
                        PresentRemoteDataSourceModule(),
                        it
                )
            }
        }
        // Same null rules as kind 1, applied to the dialog's context.
        2 -> {
            (source as PurchaseAllEpisodesDialog).context?.let { k_2.appComponent(it) }?.let {
                // Arguments are positional, so their order must follow the component's
                // constructor. Modules go first, from dialog module through use-case, repository
                // and remote modules, and the appComponent value goes last.
                PurchaseComponent(
                        PurchaseAllEpisodesDialogModule(),
                        PurchaseDependencies(),
                        GetPurchaseAllEpisodesModule(),
                        PurchaseAllEpisodesModule(),
                        PurchaseRepositoryModule(),
                        PurchaseRemoteApiModule(),
                        PurchaseRemoteDataSourceModule(),
                        it
                )
            }
        }
        // Unlike the other ranking kinds, this one wraps the k_2.appComponent value alone, with no modules.
        3 -> {
            (source as RankingComicFragment).context?.let { k_2.appComponent(it) }?.let {
                // The return type is ContextHolder, not a component built from modules, so callers
                // of kind 3 must not expect the ranking use-case modules to be present.
                ContextHolder(it)
            }
        }
        // Kind 4 must receive a RankingComicsFragment as source.
        4 -> {
            (source as RankingComicsFragment).context?.let { k_2.appComponent(it) }?.let {
                // Combines the genre use-case modules with ranking set and preference modules over
                // one repository, remote API and remote data source chain.
                RankingComponentImpl(
                        RankingUseCaseRegistry(),
                        RankingGenreUseCaseRegistry(),
                        GetGenresModule(),
                        GetRankingSetModule(),
                        GetRankingPreferenceModule(),
                        SetRankingPreferenceModule(),
                        RankingRepositoryModule(),
                        RankingRemoteApiModule(),
                        RankingRemoteDataSourceModule(),
                        it
                )
            }
        }
        // Kind 5 serves RankingFragment and is the widest ranking wiring, spanning user, explore
        // and ranking data.
        5 -> {
            (source as RankingFragment).context?.let { k_2.appComponent(it) }?.let {
                // Takes sixteen new module instances before the appComponent value. The user chain
                // (repository, remote API, data source, agreement API) and the ranking chain are
                // both present, so the component can sync the adult preference and also read and
                // write ranking and explore preferences.
                UserComponentImpl(
                        RankingUserUseCaseRegistry(),
                        RankingUseCaseRegistry(),
                        SyncUserAdultPreferenceModule(),
                        GetStateMainNavigationModule(),
                        GetStateExplorePreferenceModule(),
                        SetExplorePreferenceModule(),
                        GetRankingPreferenceModule(),
                        SetRankingPreferenceModule(),
                        UserRepositoryModule(),
                        ExploreRepositoryModule(),
                        RankingRepositoryModule(),
                        RankingRemoteApiModule(),
                        RankingRemoteDataSourceModule(),
                        UserRemoteApiModule(),
                        UserRemoteDataSourceModule(),
                        UserAgreementRemoteApiModule(),
                        it
                )
            }
        }
        // Kind 6 serves RankingGenresFragment.
        6 -> {
            (source as RankingGenresFragment).context?.let { k_2.appComponent(it) }?.let {
                // Differs from kind 4 by using the with-all genre registry and
                // GetGenresWithAllModule in place of the plain genre ones, and by leaving out
                // GetRankingSetModule.
                RankingWithAllComponentImpl(
                        RankingUseCaseRegistry(),
                        RankingWithAllGenreUseCaseRegistry(),
                        GetGenresWithAllModule(),
                        GetRankingPreferenceModule(),
                        SetRankingPreferenceModule(),
                        RankingRepositoryModule(),
                        RankingRemoteApiModule(),
                        RankingRemoteDataSourceModule(),
                        it
                )
            }
        }
        // Kind 7 builds nothing and returns Unit.
        7 -> {
            // The cast inside dispatchBackPressed needs source to be a RankingDetailActivity.
            dispatchBackPressed()
        }
        // Kind 8 needs a RankingYearsFragment, imported under that alias.
        8 -> {
            (source as RankingYearsFragment).context?.let { k_2.appComponent(it) }?.let {
                // Uses the ranking detail repository and remote modules rather than the plain
                // ranking ones used by kinds 4 to 6.
                RankingYearsComponent(
                        RankingYearsDependencies(),
                        GetRankingYearsModule(),
                        RankingDetailRepositoryModule(),
                        RankingDetailRemoteApiModule(),
                        RankingDetailRemoteDataSourceModule(),
                        it
                )
            }
        }
        // Unlike the fragment kinds, this one never returns null. The !! throws
        // NullPointerException when k_2.appComponent gives null for the activity, and that result is not
        // passed to SearchWiring.
        9 -> {
            // The cast to SearchActivity is evaluated as the argument, so a wrong source fails
            // with ClassCastException before k_2.appComponent runs. This line's value is discarded
            // and serves only as the non-null check.
            k_2.appComponent(source as SearchActivity)!!
            // SearchWiring is built with no arguments and is the value invoke returns for kind 9.
            SearchWiring()
        }
        // Kinds 10, 11 and 12 pass the same three modules in the same order and differ only in
        // fragment type and component class. Kind 10 expects search.preview.SearchPreviewFragment.
        10 -> {
            (source as SearchPreviewFragment).context?.let { k_2.appComponent(it) }?.let {
                // SearchDependencies is the alias for AppContextProvider imported above.
                SearchPreviewComponent(
                        SearchDependencies(),
                        SearchPreviewModule(),
                        GetSearchPreviewModule(),
                        it
                )
            }
        }
        // Kind 11 casts to a different class of the same simple name,
        // app.search.preview.SearchPreviewFragment, aliased as SearchPreviewListFragment. Passing
        // the kind 10 fragment here throws ClassCastException.
        11 -> {
            (source as SearchPreviewListFragment).context?.let { k_2.appComponent(it) }?.let {
                // Same argument list as kinds 10 and 12, wrapped in the list component.
                SearchPreviewListComponent(
                        SearchDependencies(),
                        SearchPreviewModule(),
                        GetSearchPreviewModule(),
                        it
                )
            }
        }
        // Kind 12 expects SearchPreviewTagsFragment.
        12 -> {
            (source as SearchPreviewTagsFragment).context?.let { k_2.appComponent(it) }?.let {
                // Same argument list as kinds 10 and 11, wrapped in the tags component.
                SearchPreviewTagsComponent(
                        SearchDependencies(),
                        SearchPreviewModule(),
                        GetSearchPreviewModule(),
                        it
                )
            }
        }
        // Kind 13 expects app.search.SearchReadyFragment.
        13 -> {
            (source as SearchReadyFragment).context?.let { k_2.appComponent(it) }?.let {
                // Reads search history state and tags through SearchApiModule but gets no module
                // for clearing history.
                SearchReadyComponent(
                        SearchDependencies(),
                        SearchApiModule(),
                        GetStateSearchHistoryModule(),
                        GetSearchTagsModule(),
                        it
                )
            }
        }
        // Kind 14 casts to app.subscriptions.reset.SearchReadyFragment, imported as
        // SearchHistoryFragment. This is a different class from the one kind 13 expects, despite
        // the shared simple name.
        14 -> {
            (source as SearchHistoryFragment).context?.let { k_2.appComponent(it) }?.let {
                // Compared with kind 13, adds SearchHistoryModule and ClearSearchHistoryModule, so
                // only this component can clear history.
                SearchHistoryComponent(
                        SearchDependencies(),
                        SearchApiModule(),
                        SearchHistoryModule(),
                        GetStateSearchHistoryModule(),
                        ClearSearchHistoryModule(),
                        GetSearchTagsModule(),
                        it
                )
            }
        }
        // Kind 15 expects SearchReadyTagsFragment.
        15 -> {
            (source as SearchReadyTagsFragment).context?.let { k_2.appComponent(it) }?.let {
                // The only search-ready wiring without SearchDependencies. It takes
                // SearchNavigationModule in its place, first after SearchApiModule.
                SearchReadyTagsComponent(
                        SearchApiModule(),
                        SearchNavigationModule(),
                        GetStateSearchHistoryModule(),
                        GetSearchTagsModule(),
                        it
                )
            }
        }
        // Kind 16 expects SearchResultAllFragment.
        16 -> {
            (source as SearchResultAllFragment).context?.let { k_2.appComponent(it) }?.let {
                // Uses the all-results paging module. Kinds 17, 20 and 21 follow the same
                // four-module pattern with their own section and paging modules.
                SearchResultAllComponent(
                        SearchDependencies(),
                        SearchArtistModule(),
                        SearchModule(),
                        GetSearchAllPagingModule(),
                        it
                )
            }
        }
        // Kind 17 expects SearchResultArtistsFragment.
        17 -> {
            (source as SearchResultArtistsFragment).context?.let { k_2.appComponent(it) }?.let {
                // Artist sections use the section module plus artist-section paging.
                SearchArtistSectionsComponent(
                        SearchDependencies(),
                        SearchArtistModule(),
                        SearchArtistSectionsModule(),
                        GetSearchArtistSectionsPagingModule(),
                        it
                )
            }
        }
        // Kind 18 expects SearchResultComicsFragment.
        18 -> {
            (source as SearchResultComicsFragment).context?.let { k_2.appComponent(it) }?.let {
                // Here SearchArtistModule comes before SearchDependencies, the reverse of kinds
                // 16, 17, 20 and 21. The order follows this component's own constructor.
                SearchResultComicsComponent(
                        SearchArtistModule(),
                        SearchDependencies(),
                        SearchResultUseCaseContext(),
                        GetSearchComicsPagingModule(),
                        it
                )
            }
        }
        // Kind 19 expects SearchResultEmptyFragment.
        19 -> {
            (source as SearchResultEmptyFragment).context?.let { k_2.appComponent(it) }?.let {
                // The empty-result screen gets RankingDependencies built from genre and new
                // ranking set modules over the ranking data chain, not search modules.
                RankingDependencies(
                        GenreModule(),
                        GetGenresModule(),
                        GetNewRankingSetModule(),
                        RankingRepositoryModule(),
                        RankingRemoteApiModule(),
                        RankingRemoteDataSourceModule(),
                        it
                )
            }
        }
        // Kind 20 expects SearchResultPublishersFragment.
        20 -> {
            (source as SearchResultPublishersFragment).context?.let { k_2.appComponent(it) }?.let {
                // Same pattern as kind 17, with publisher section and paging modules.
                SearchPublisherSectionsComponent(
                        SearchDependencies(),
                        SearchArtistModule(),
                        SearchPublisherSectionsModule(),
                        GetSearchPublisherSectionsPagingModule(),
                        it
                )
            }
        }
        // Kind 21 expects SearchResultTagsFragment.
        21 -> {
            (source as SearchResultTagsFragment).context?.let { k_2.appComponent(it) }?.let {
                // SearchTagSectionsProvider is the alias for SearchTagSectionsOwner, placed where
                // kinds 17 and 20 put their section module.
                SearchTagSectionsComponent(
                        SearchDependencies(),
                        SearchArtistModule(),
                        SearchTagSectionsProvider(),
                        GetSearchTagSectionsPagingModule(),
                        it
                )
            }
        }
        // Kind 22 neither reads a context nor calls k_2.appComponent, so its result does not
        // depend on any screen state.
        22 -> {
            (source as Banner2).targetUri.let {
                // Plain let, not a safe call, so targetUri is handed to Uri.parse exactly as
                // stored on the banner.
                Uri.parse(it)
            }
        }
        // Kind 23 expects BannerListFragment.
        23 -> {
            (source as BannerListFragment).context?.let { k_2.appComponent(it) }?.let {
                // Pairs the banner data chain with the recent-series repository, so the banner
                // component can also read and write the recent-series preference.
                BannerComponentImpl(
                        ZaldaRoDependencies(),
                        BannerFactory(),
                        GetBannersModule(),
                        SetZaldaRoPreferenceModule(),
                        GetStateZaldaRoPreferenceModule(),
                        BannerRepositoryModule(),
                        ZaldaRoRepositoryModule(),
                        BannerRemoteApiModule(),
                        BannerRemoteDataSourceModule(),
                        it
                )
            }
        }
        // Kinds 23 and 24 both take ZaldaRoDependencies together with the get and set recent
        // series preference modules.
        24 -> {
            (source as ZaldaRoFragment).context?.let { k_2.appComponent(it) }?.let {
                // Adds comic order get/set and comic paging modules, plus the comic repository and
                // remote chain, on top of the shared preference modules.
                ZaldaRoComponent(
                        ZaldaRoDependencies(),
                        ZaldaRoComicUseCaseDependencies(),
                        GetGenresModule(),
                        SetZaldaRoPreferenceModule(),
                        GetStateZaldaRoPreferenceModule(),
                        SetZaldaRoComicOrderModule(),
                        GetZaldaRoComicOrderModule(),
                        GetZaldaRoComicPagingModule(),
                        ZaldaRoRepositoryModule(),
                        ZaldaRoComicRepositoryModule(),
                        ZaldaRoComicRemoteApiModule(),
                        ZaldaRoComicRemoteDataSourceModule(),
                        it
                )
            }
        }
        // This kind takes only ProviderDependencies and the k_2.appComponent value.
        25 -> {
            (source as SettingsAccountFragment).context?.let { k_2.appComponent(it) }?.let {
                // The smallest component built here: a single module and the appComponent value.
                RepositoryProvider(
                        ProviderDependencies(),
                        it
                )
            }
        }
        // Kind 26 builds nothing and returns Unit.
        26 -> {
            // Reaches the else branch of dispatchBackPressed, so source must be a
            // SettingsAccountActivity.
            dispatchBackPressed()
        }
        // Kind 27 expects AccountSettingsFragment.
        27 -> {
            (source as AccountSettingsFragment).context?.let { k_2.appComponent(it) }?.let {
                // Sync-user wiring over the user repository, remote API, data source and agreement
                // API.
                SyncUserComponent(
                        UserApplicationContext(),
                        SyncUserModule(),
                        UserRepositoryModule(),
                        UserRemoteApiModule(),
                        UserRemoteDataSourceModule(),
                        UserAgreementRemoteApiModule(),
                        it
                )
            }
        }
        // Casts to the Fragment base class, so any fragment passes this cast. A wrong source is
        // not caught here the way it is for the other fragment kinds.
        28 -> {
            (source as Fragment).context?.let { k_2.appComponent(it) }?.let {
                // Same as kind 27 plus UserAgreementDependencies, wrapped in UserDaggerComponent.
                UserDaggerComponent(
                        UserApplicationContext(),
                        UserAgreementDependencies(),
                        SyncUserModule(),
                        UserRepositoryModule(),
                        UserRemoteApiModule(),
                        UserRemoteDataSourceModule(),
                        UserAgreementRemoteApiModule(),
                        it
                )
            }
        }
        else -> {
            (source as SettingsAccountInfoFragment).context?.let { k_2.appComponent(it) }?.let {
                // Every kind not matched above, including negative values and values above 28,
                // lands here. Such a kind needs a SettingsAccountInfoFragment as source, or the
                // cast throws ClassCastException.
                UserAddedInformationComponent(
                        AddedInformationDependencies(),
                        SetUserAddedInformationModule(),
                        UserAddedInformationRepositoryModule(),
                        UserAgreementRemoteApiModule(),
                        UserAddedInformationRemoteApiModule(),
                        UserAddedInformationRemoteDataSourceModule(),
                        it
                )
            }
        }
    }
}
