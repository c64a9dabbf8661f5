/*
 * Maps an integer index to a newly built dependency component for one screen, or, for one index,
 * to a parsed link. On invoke, the stored owner is cast to the type that index expects. Its
 * context is read and k_2.appComponent is asked for the app-level component. That component is
 * passed, with freshly constructed module objects, into a component constructor. The owner and
 * index are fixed at construction, so one provider always takes the same branch. No state is kept
 * between calls: every component branch constructs its modules and component anew, so two invokes
 * return distinct objects. An index with no branch of its own falls into the final else, which
 * expects a UserBalanceFragment.
 */
package app.free.ui

import android.net.Uri
import app.home.banner.BannerFragment
import app.home.banner.HomeTopBannerFragment
import app.home.banner.PublisherBannerFragment
import app.home.banner.SaleBannerFragment
import app.home.banner.UndefinedBannerFragment
import app.di5.HomeComponentImpl
import app.di5.HomeComponentImpl2
import app.di5.HomeComponentImpl22
import app.di5.HomeComponentImplB
import app.di5.HomeComponentImplC
import app.collections3.CollectionsPreferenceFragment
import app.collections5.CollectionsComponent
import app.collections2.CollectionsDependencies
import app.collections2.ComicsModule as CollectionsUseCaseScope
import home.feed.NewComicFragment
import home.feed.ScheduledLatestFragment
import home.feed.UndefinedComicFragment
import app.di15.AllGenreComponent
import app.di15.ComicsDependencies
import app.home.FreeGenresModule
import app.home.RecentFreeModule
import app.home.MainNavigationModule
import app.home5.HomeCallaNorFragment
import app.home5.HomeCompanyInformationFragment
import app.home5.HomeCustomerSupportFragment
import wrapper.Holder
import wrapper.HomeCompanyComponent
import wrapper.HomeCustomerSupportComponent
import app.home4.AppDependencies
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import app.mainmenu.MainNavigationFragment
import app.mainmenu.UserBalanceFragment
import zalvivan.UserBalanceComponent
import zalvivan.UserComponent
import app.main.state.BalanceDependencies
import app.main.state.UserDependencies
import app.home.order.ConceptRankingFragment
import app.home.order.CurationComicsFragment
import app.home.order.ExcludedGenresDialogFragment
import app.home.order.ExcludedGenresFragment
import app.home.order.RecentOrderFragment
import app.home.order.StorefarmFragment
import app.home.order.UpSubscriptionFragment
import app.di.component.ExcludedGenresComponent
import app.di.component.ExcludedGenresSetComponent
import app.di.component.ExcludedGenresSourceComponent
import app.di.component.ExcludedGenresVisibilityComponent
import app.di.component.HomeStorefarmsComponent
import app.di.component.RankingComponent
import app.di.component.RecentsComponent
import app.di.component.SubscriptionsComponent as HomeSubscriptionsComponent
import app.factory.main.GenreSettingsModule as ExcludedGenresScope
import app.factory.main.ExcludedGenresEditorModule as ExcludedGenresSetScope
import app.factory.main.ExcludedGenresModule as ExcludedGenresSourceScope
import app.factory.main.ExcludedGenresVisibilityModule as ExcludedGenresVisibilityScope
import app.factory.main.GenreListModule as GenresScope
import app.factory.main.HomeStorefarmsScope
import app.factory.main.RecentsScope
import app.factory.main.SubscriptionsScope
import recents.ui.RecentsPreferenceFragment
import app.library.di.RecentsComponent as LibraryRecentsComponent
import app.recents.di.RecentsUseCaseDependencies
import app.recents.di.RecentsUseCaseScope
import subscriptions.SubscriptionsPreferenceFragment
import app.factory.SubscriptionsComponentImpl
import subscriptionsview.SubscriptionsModule as SubscriptionsDependencies
import subscriptionsview.SubscriptionsPreferenceModule as SubscriptionsUseCaseScope

import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule;
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule;
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule;
import com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule;
import com.lorvarix.library.data.core.home.HomeStorefarm;
import com.lorvarix.library.data.free.di.FreeRepositoryModule;
import com.lorvarix.library.data.home.di.HomeRepositoryModule;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule;
import com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsFilterForNovelModule;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsForInvisibleModule;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsForNovelModule;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsModule;
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsPreferenceModule;
import com.lorvarix.library.domain.comic.collections.di.GetStateCollectionsChangedModule;
import com.lorvarix.library.domain.comic.collections.di.GetStateCollectionsSearchModule;
import com.lorvarix.library.domain.comic.collections.di.InitializeCollectionsSearchModule;
import com.lorvarix.library.domain.comic.collections.di.InvisibleCollectionsForNovelModule;
import com.lorvarix.library.domain.comic.collections.di.InvisibleCollectionsModule;
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsForInvisibleModule;
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsForNovelModule;
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsModule;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsPreferenceModule;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsSearchModule;
import com.lorvarix.library.domain.comic.collections.di.VisibleCollectionsForInvisibleModule;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsModule;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsPreferenceModule;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsChangedModule;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsSearchModule;
import com.lorvarix.library.domain.comic.recents.di.InitializeRecentsSearchModule;
import com.lorvarix.library.domain.comic.recents.di.RemoveRecentsModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsPreferenceModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsSearchModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetStateSubscriptionsChangedModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetStateSubscriptionsSearchModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionsModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionsPreferenceModule;
import com.lorvarix.library.domain.comic.subscriptions.di.InitializeSubscriptionsSearchModule;
import com.lorvarix.library.domain.comic.subscriptions.di.RemoveSubscriptionsModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetNotificationForSubscriptions;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsPreferenceModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsSearchModule;
import com.lorvarix.library.domain.free.di.GetFreePreferenceModule;
import com.lorvarix.library.domain.free.di.GetRecentFreeComicsModule;
import com.lorvarix.library.domain.free.di.SetFreePreferenceModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule;
import com.lorvarix.library.domain.genre.excluded.di.CancelStateExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.GetStateExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.GetStateExcludedGenresVisibilityModule;
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresVisibilityModule;
import com.lorvarix.library.domain.home.di.GetHomeContentsModule;
import com.lorvarix.library.domain.home.di.GetHomeCurationsModule;
import com.lorvarix.library.domain.home.di.GetHomeRecentsModule;
import com.lorvarix.library.domain.home.di.GetHomeStorefarmsModule;
import com.lorvarix.library.domain.home.di.GetHomeSubscriptionsModule;
import com.lorvarix.library.domain.main.di.GetMainBannerModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.ranking.di.GetExcludedGenresRankingSetModule;
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule;
import com.lorvarix.library.domain.user.agreement.di.SetUserAgreementsModule;
import com.lorvarix.library.domain.user.balance.di.GetStateUserBalanceModule;
import com.lorvarix.library.domain.user.di.GetStateUserAdultPreferenceModule;
import com.lorvarix.library.domain.user.di.GetStateUserModule;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;

/**
 * Builds the dependency component for the owner selected by [index]; every branch yields null
 * when the owner has no context or no app component. Index 22 parses a storefarm link instead.
 */
class ComponentProvider(val owner: Any, val index: Int) :
    Function0<Any?>, Lambda<Any?>(0) {

    /**
     * Takes no arguments because the class is declared with arity 0 through Lambda(0) and
     * Function0. The return type is Any?, so each caller has to cast the result to the component
     * type it expects for its index. A caller that expects the wrong type fails at its own cast,
     * not here.
     */
    override fun invoke(): Any? {
        // The index picks both the expected owner type and the component. Each branch casts owner
        // with an unchecked `as`, so a provider built with the wrong owner for its index throws
        // ClassCastException on invoke instead of returning null. Only a missing context or a null
        // result from k_2.appComponent turns into null.
        // Indexes 2, 7-10, 14, 17 and 20 built the components of other versions' screens that the
        // tree does not hold; nothing constructs this provider with them.
        return when (index) {
            // The free tab's genre tabs: the genre list and the container's view model factories.
            0 -> {
                // Index 0 expects a FreeGenresFragment. Its fifteen modules match index 1 position
                // for position except the second and fifth: FreeGenresModule and
                // GetGenresWithAllModule here, RecentFreeModule and GetRecentFreeComicsModule
                // there. A change at any shared position has to be made in both branches.
                val fragment = owner as FreeGenresFragment
                // The lookup is chained with ?.let, so k_2.appComponent is never called with a null context.
                // The whole branch evaluates to null as soon as either step is null, and the same
                // pattern repeats in every branch except 22.
                fragment.context?.let {
                    // The non-null result of k_2.appComponent is passed as the last constructor argument in
                    // most branches. Module arguments are positional and must follow the
                    // constructor's parameter order. Reordering two modules of different types
                    // breaks the call; adding one means inserting it at the matching position.
                    k_2.appComponent(it)?.let { appComponent ->
                        AllGenreComponent(
                            MainNavigationModule(),
                            FreeGenresModule(),
                            SyncUserAdultPreferenceModule(),
                            GetStateMainNavigationModule(),
                            GetGenresWithAllModule(),
                            SetFreePreferenceModule(),
                            GetFreePreferenceModule(),
                            UserRepositoryModule(),
                            FreeRepositoryModule(),
                            FreeCacheDataSourceModule(),
                            FreeRemoteApiModule(),
                            FreeRemoteDataSourceModule(),
                            UserRemoteApiModule(),
                            UserRemoteDataSourceModule(),
                            UserAgreementRemoteApiModule(),
                            appComponent
                        )
                    }
                }
            }
            // Index 1 builds ComicsDependencies rather than AllGenreComponent, from the same free
            // and user data modules in the same order as index 0.
            1 -> {
                // The owner is the daily free top section; only its context is used.
                val fragment = owner as FreeTopFragment
                // When the context is null the lambda never runs, so no module object is created
                // for this branch.
                fragment.context?.let {
                    // The inner let returns the constructor call itself, so once the app component
                    // is non-null the branch yields a new ComicsDependencies.
                    k_2.appComponent(it)?.let { appComponent ->
                        ComicsDependencies(
                            MainNavigationModule(),
                            RecentFreeModule(),
                            SyncUserAdultPreferenceModule(),
                            GetStateMainNavigationModule(),
                            GetRecentFreeComicsModule(),
                            SetFreePreferenceModule(),
                            GetFreePreferenceModule(),
                            UserRepositoryModule(),
                            FreeRepositoryModule(),
                            FreeCacheDataSourceModule(),
                            FreeRemoteApiModule(),
                            FreeRemoteDataSourceModule(),
                            UserRemoteApiModule(),
                            UserRemoteDataSourceModule(),
                            UserAgreementRemoteApiModule(),
                            appComponent
                        )
                    }
                }
            }
            // The shared home banner argument list, built into HomeComponentImpl for the sale banner
            // owner.
            3 -> {
                // Indexes 3 to 6 pass an identical fifteen-module list and differ only in the
                // owner type they cast to and the component class they build. A change to the
                // banner module list must be copied to all four branches to keep them in step.
                val fragment = owner as SaleBannerFragment
                // Only the context of the sale banner owner is read; no other field of the
                // fragment reaches the component.
                fragment.context?.let {
                    // Unlike indexes 0 and 1, the banner lists start with AppDependencies and
                    // carry no MainNavigationModule, though they still include
                    // GetStateMainNavigationModule.
                    k_2.appComponent(it)?.let { appComponent ->
                        HomeComponentImpl(
                            AppDependencies(),
                            SyncUserAdultPreferenceModule(),
                            GetStateMainNavigationModule(),
                            GetHomeContentsModule(),
                            GetHomeCurationsModule(),
                            CancelStateExcludedGenresModule(),
                            GetStateExcludedGenresModule(),
                            HomeRepositoryModule(),
                            UserRepositoryModule(),
                            HomeCacheDataSourceModule(),
                            HomeRemoteApiModule(),
                            HomeRemoteDataSourceModule(),
                            UserRemoteApiModule(),
                            UserRemoteDataSourceModule(),
                            UserAgreementRemoteApiModule(),
                            appComponent
                        )
                    }
                }
            }
            // The shared home banner argument list, built into HomeComponentImplB. The cast is to
            // BannerFragment itself, so any subclass owner also passes the cast here.
            4 -> {
                // The index alone decides which class a banner owner receives, not the owner's
                // concrete type. A BannerFragment subtype passed with index 4 gets
                // HomeComponentImplB.
                val fragment = owner as BannerFragment
                fragment.context?.let {
                    // CancelStateExcludedGenresModule and GetStateExcludedGenresModule sit at
                    // positions six and seven of each banner list, between the home use case
                    // modules and the data modules.
                    k_2.appComponent(it)?.let { appComponent ->
                        HomeComponentImplB(
                            AppDependencies(),
                            SyncUserAdultPreferenceModule(),
                            GetStateMainNavigationModule(),
                            GetHomeContentsModule(),
                            GetHomeCurationsModule(),
                            CancelStateExcludedGenresModule(),
                            GetStateExcludedGenresModule(),
                            HomeRepositoryModule(),
                            UserRepositoryModule(),
                            HomeCacheDataSourceModule(),
                            HomeRemoteApiModule(),
                            HomeRemoteDataSourceModule(),
                            UserRemoteApiModule(),
                            UserRemoteDataSourceModule(),
                            UserAgreementRemoteApiModule(),
                            appComponent
                        )
                    }
                }
            }
            // The shared home banner argument list, built into HomeComponentImplC for the top banner
            // owner.
            5 -> {
                // Index 5 is the only branch that yields HomeComponentImplC.
                val fragment = owner as HomeTopBannerFragment
                fragment.context?.let {
                    // The home data modules appear in the relative order repository, cache, remote
                    // API, remote data source. Indexes 21, 23 and 24 keep the same order for their
                    // home modules. Here, UserRepositoryModule sits between the home repository
                    // and the home cache.
                    k_2.appComponent(it)?.let { appComponent ->
                        HomeComponentImplC(
                            AppDependencies(),
                            SyncUserAdultPreferenceModule(),
                            GetStateMainNavigationModule(),
                            GetHomeContentsModule(),
                            GetHomeCurationsModule(),
                            CancelStateExcludedGenresModule(),
                            GetStateExcludedGenresModule(),
                            HomeRepositoryModule(),
                            UserRepositoryModule(),
                            HomeCacheDataSourceModule(),
                            HomeRemoteApiModule(),
                            HomeRemoteDataSourceModule(),
                            UserRemoteApiModule(),
                            UserRemoteDataSourceModule(),
                            UserAgreementRemoteApiModule(),
                            appComponent
                        )
                    }
                }
            }
            // The shared home banner argument list, built into HomeComponentImpl2.
            6 -> {
                // Index 6 expects an UndefinedBannerFragment and is the only branch that builds
                // HomeComponentImpl2.
                val fragment = owner as UndefinedBannerFragment
                fragment.context?.let {
                    k_2.appComponent(it)?.let { appComponent ->
                        HomeComponentImpl2(
                            AppDependencies(),
                            SyncUserAdultPreferenceModule(),
                            GetStateMainNavigationModule(),
                            GetHomeContentsModule(),
                            GetHomeCurationsModule(),
                            CancelStateExcludedGenresModule(),
                            GetStateExcludedGenresModule(),
                            HomeRepositoryModule(),
                            UserRepositoryModule(),
                            HomeCacheDataSourceModule(),
                            HomeRemoteApiModule(),
                            HomeRemoteDataSourceModule(),
                            UserRemoteApiModule(),
                            UserRemoteDataSourceModule(),
                            UserAgreementRemoteApiModule(),
                            appComponent
                        )
                    }
                }
            }
            // Builds no module graph. It only wraps the app component in Holder, so it still needs
            // a context and a non-null k_2.appComponent result.
            11 -> {
                // HomeCallaNorFragment is one of three owners, with indexes 12 and 13, whose
                // branch constructs no module object at all.
                val fragment = owner as HomeCallaNorFragment
                fragment.context?.let {
                    // Holder wraps the same app component that other branches pass last, so the
                    // caller reaches the app graph through Holder rather than through a screen
                    // component.
                    k_2.appComponent(it)?.let { appComponent ->
                        Holder(appComponent)
                    }
                }
            }
            // The looked-up app component is not passed to HomeCompanyComponent. The lookup still
            // gates the result: without a context, or with a null k_2.appComponent result, this yields null
            // rather than a component.
            12 -> {
                val fragment = owner as HomeCompanyInformationFragment
                fragment.context?.let {
                    k_2.appComponent(it)?.let { appComponent ->
                        HomeCompanyComponent()
                    }
                }
            }
            // Index 13 has the same shape as index 12. HomeCustomerSupportComponent takes no
            // arguments, so the context and app component lookups only decide between null and a
            // new instance.
            13 -> {
                val fragment = owner as HomeCustomerSupportFragment
                fragment.context?.let {
                    k_2.appComponent(it)?.let { appComponent ->
                        HomeCustomerSupportComponent()
                    }
                }
            }
            // Index 15 gives ExcludedGenresComponent one module and no app component. That module
            // is GenresScope, the import alias for GenreListModule. The app component lookup again
            // serves only as a null gate.
            15 -> {
                val fragment = owner as ConceptRankingFragment
                fragment.context?.let {
                    k_2.appComponent(it)?.let { appComponent ->
                        ExcludedGenresComponent(
                            GenresScope()
                        )
                    }
                }
            }
            // Index 16 passes two modules, imported under the aliases ExcludedGenresScope and
            // ExcludedGenresSourceScope, followed by the app component. No repository or data
            // source module is created in this branch.
            16 -> {
                val fragment = owner as CurationComicsFragment
                fragment.context?.let {
                    k_2.appComponent(it)?.let { appComponent ->
                        ExcludedGenresSourceComponent(
                            ExcludedGenresScope(),
                            ExcludedGenresSourceScope(),
                            appComponent
                        )
                    }
                }
            }
            // Indexes 18 and 19 both pass GetExcludedGenresModule. Index 18 adds GetGenresModule,
            // SetExcludedGenresModule and SetExcludedGenresVisibilityModule, while index 19 adds
            // GetStateExcludedGenresVisibilityModule. Neither branch creates a repository or data
            // source module.
            18 -> {
                val fragment = owner as ExcludedGenresDialogFragment
                fragment.context?.let {
                    k_2.appComponent(it)?.let { appComponent ->
                        ExcludedGenresSetComponent(
                            ExcludedGenresSetScope(),
                            GetGenresModule(),
                            GetExcludedGenresModule(),
                            SetExcludedGenresModule(),
                            SetExcludedGenresVisibilityModule(),
                            appComponent
                        )
                    }
                }
            }
            // Index 19 casts to ExcludedGenresFragment, a different type from the
            // ExcludedGenresDialogFragment that index 18 expects.
            19 -> {
                val fragment = owner as ExcludedGenresFragment
                fragment.context?.let {
                    k_2.appComponent(it)?.let { appComponent ->
                        ExcludedGenresVisibilityComponent(
                            ExcludedGenresVisibilityScope(),
                            GetExcludedGenresModule(),
                            GetStateExcludedGenresVisibilityModule(),
                            appComponent
                        )
                    }
                }
            }
            // Index 21 combines GetHomeRecentsModule with two recents setter modules, so its
            // component is given modules from both the home and the recents data chains.
            21 -> {
                val fragment = owner as RecentOrderFragment
                fragment.context?.let {
                    // The data modules interleave the two chains layer by layer: both
                    // repositories, both caches, then the home remote pair, then the recents
                    // remote pair. Index 24 uses the same layout with subscriptions in place of
                    // recents.
                    k_2.appComponent(it)?.let { appComponent ->
                        RecentsComponent(
                            RecentsScope(),
                            GetHomeRecentsModule(),
                            SetRecentsPreferenceModule(),
                            SetRecentsChangedModule(),
                            HomeRepositoryModule(),
                            RecentsRepositoryModule(),
                            HomeCacheDataSourceModule(),
                            RecentsCacheDataSourceModule(),
                            HomeRemoteApiModule(),
                            HomeRemoteDataSourceModule(),
                            RecentsRemoteApiModule(),
                            RecentsRemoteDataSourceModule(),
                            appComponent
                        )
                    }
                }
            }
            // Index 22 is the only branch whose owner is a data object rather than a screen. It is
            // also the only one that reads no context and never calls k_2.appComponent, so a
            // missing context cannot make it yield null.
            22 -> {
                val entity = owner as HomeStorefarm
                // Uri.parse returns a Uri object without validating the string, so a malformed
                // targetUrl still produces a result here. Problems with the link surface only
                // where the Uri is later read.
                Uri.parse(entity.targetUrl)
            }
            // Index 23 builds the smallest home chain: one use case module,
            // GetHomeStorefarmsModule, the four home data modules, and no user modules.
            23 -> {
                val fragment = owner as StorefarmFragment
                fragment.context?.let {
                    k_2.appComponent(it)?.let { appComponent ->
                        HomeStorefarmsComponent(
                            HomeStorefarmsScope(),
                            GetHomeStorefarmsModule(),
                            HomeRepositoryModule(),
                            HomeCacheDataSourceModule(),
                            HomeRemoteApiModule(),
                            HomeRemoteDataSourceModule(),
                            appComponent
                        )
                    }
                }
            }
            // Pairs the home repository chain with the subscriptions chain, as index 21 does with the
            // recents chain.
            24 -> {
                // SetSubscriptionsPreferenceModule and SetSubscriptionsChangedModule are also
                // passed by index 27. The home and library subscription components therefore each
                // get their own new instances of these module types on every invoke.
                val fragment = owner as UpSubscriptionFragment
                fragment.context?.let {
                    k_2.appComponent(it)?.let { appComponent ->
                        HomeSubscriptionsComponent(
                            SubscriptionsScope(),
                            GetHomeSubscriptionsModule(),
                            SetSubscriptionsPreferenceModule(),
                            SetSubscriptionsChangedModule(),
                            HomeRepositoryModule(),
                            SubscriptionsRepositoryModule(),
                            HomeCacheDataSourceModule(),
                            SubscriptionsCacheDataSourceModule(),
                            HomeRemoteApiModule(),
                            HomeRemoteDataSourceModule(),
                            SubscriptionsRemoteApiModule(),
                            SubscriptionsRemoteDataSourceModule(),
                            appComponent
                        )
                    }
                }
            }
            // Index 25 passes the longest list: twenty-three modules plus the app component. It
            // starts with two setup modules, then seventeen collection use case modules. It ends
            // with the collections repository, cache, remote API and remote data source modules.
            25 -> {
                val fragment = owner as CollectionsPreferenceFragment
                fragment.context?.let {
                    // CollectionsUseCaseScope is the import alias for ComicsModule; the second
                    // position of this constructor takes that type.
                    k_2.appComponent(it)?.let { appComponent ->
                        CollectionsComponent(
                            CollectionsDependencies(),
                            CollectionsUseCaseScope(),
                            GetCollectionsModule(),
                            RemoveCollectionsModule(),
                            RemoveCollectionsForNovelModule(),
                            RemoveCollectionsForInvisibleModule(),
                            InvisibleCollectionsModule(),
                            InvisibleCollectionsForNovelModule(),
                            VisibleCollectionsForInvisibleModule(),
                            GetCollectionsForNovelModule(),
                            GetCollectionsForInvisibleModule(),
                            GetCollectionsFilterForNovelModule(),
                            GetCollectionsPreferenceModule(),
                            SetCollectionsPreferenceModule(),
                            GetStateCollectionsChangedModule(),
                            SetCollectionsChangedModule(),
                            InitializeCollectionsSearchModule(),
                            GetStateCollectionsSearchModule(),
                            SetCollectionsSearchModule(),
                            CollectionsRepositoryModule(),
                            CollectionsCacheDataSourceModule(),
                            CollectionsRemoteApiModule(),
                            CollectionsRemoteDataSourceModule(),
                            appComponent
                        )
                    }
                }
            }
            // Index 26 places the scope module before the dependencies module, the reverse of
            // indexes 25 and 27. Copying an argument list between these three branches must keep
            // each constructor's own order.
            26 -> {
                val fragment = owner as RecentsPreferenceFragment
                fragment.context?.let {
                    // SetRecentsPreferenceModule, SetRecentsChangedModule and all four recents
                    // data modules also appear in index 21, so a change to how one of them is
                    // constructed affects both branches.
                    k_2.appComponent(it)?.let { appComponent ->
                        LibraryRecentsComponent(
                            RecentsUseCaseScope(),
                            RecentsUseCaseDependencies(),
                            GetRecentsModule(),
                            RemoveRecentsModule(),
                            GetRecentsPreferenceModule(),
                            SetRecentsPreferenceModule(),
                            GetStateRecentsChangedModule(),
                            SetRecentsChangedModule(),
                            InitializeRecentsSearchModule(),
                            GetStateRecentsSearchModule(),
                            SetRecentsSearchModule(),
                            RecentsRepositoryModule(),
                            RecentsCacheDataSourceModule(),
                            RecentsRemoteApiModule(),
                            RecentsRemoteDataSourceModule(),
                            appComponent
                        )
                    }
                }
            }
            // Index 27 passes twenty-one modules plus the app component and joins two data chains.
            // The user agreement chain has a repository and two remote modules but no cache data
            // source module. The subscriptions chain has a repository, a cache and both remote
            // modules.
            27 -> {
                val fragment = owner as SubscriptionsPreferenceFragment
                fragment.context?.let {
                    // The user agreement use case modules come right after the two setup modules,
                    // ahead of every subscriptions use case module.
                    k_2.appComponent(it)?.let { appComponent ->
                        SubscriptionsComponentImpl(
                            SubscriptionsDependencies(),
                            SubscriptionsUseCaseScope(),
                            GetUserAgreementsModule(),
                            SetUserAgreementsModule(),
                            SetNotificationForSubscriptions(),
                            GetSubscriptionsModule(),
                            RemoveSubscriptionsModule(),
                            GetSubscriptionsPreferenceModule(),
                            SetSubscriptionsPreferenceModule(),
                            GetStateSubscriptionsChangedModule(),
                            SetSubscriptionsChangedModule(),
                            InitializeSubscriptionsSearchModule(),
                            GetStateSubscriptionsSearchModule(),
                            SetSubscriptionsSearchModule(),
                            UserAgreementRepositoryModule(),
                            SubscriptionsRepositoryModule(),
                            SubscriptionsCacheDataSourceModule(),
                            UserAgreementRemoteApiModule(),
                            UserAgreementRemoteDataSourceModule(),
                            SubscriptionsRemoteApiModule(),
                            SubscriptionsRemoteDataSourceModule(),
                            appComponent
                        )
                    }
                }
            }
            // Index 28 builds UserComponent from the user chain plus GetMainBannerModule. Its list
            // ends with UserRemoteApiModule, UserRemoteDataSourceModule and
            // UserAgreementRemoteApiModule before the app component. The same three close the
            // lists of indexes 0, 1 and 3 to 6.
            28 -> {
                val fragment = owner as MainNavigationFragment
                fragment.context?.let {
                    // GetStateMainNavigationModule appears here and in indexes 0, 1 and 3 to 6,
                    // and each of those seven branches creates its own instance on every call.
                    k_2.appComponent(it)?.let { appComponent ->
                        UserComponent(
                            UserDependencies(),
                            GetStateUserModule(),
                            GetStateUserAdultPreferenceModule(),
                            GetStateMainNavigationModule(),
                            GetMainBannerModule(),
                            UserRepositoryModule(),
                            UserRemoteApiModule(),
                            UserRemoteDataSourceModule(),
                            UserAgreementRemoteApiModule(),
                            appComponent
                        )
                    }
                }
            }
            else -> {
                // Every index without its own branch lands here, including negative ones and any
                // above 28. Such a provider works only when owner is a UserBalanceFragment. For
                // example, index 29 with a UserBalanceFragment returns a UserBalanceComponent,
                // while index 7 with any other owner type throws ClassCastException.
                val fragment = owner as UserBalanceFragment
                fragment.context?.let {
                    // UserBalanceComponent is given three user balance data modules, a repository
                    // and the two remote modules, and no cache data source module.
                    k_2.appComponent(it)?.let { appComponent ->
                        UserBalanceComponent(
                            BalanceDependencies(),
                            GetStateUserBalanceModule(),
                            UserBalanceRepositoryModule(),
                            UserBalanceRemoteApiModule(),
                            UserBalanceRemoteDataSourceModule(),
                            appComponent
                        )
                    }
                }
            }
        }
    }
}
