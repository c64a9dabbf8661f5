/*
 * Builds the object graph that MainActivity receives. The constructor turns a set of module
 * objects and an AppComponent into chains of providers: remote APIs feed remote data sources, data
 * sources feed repositories, and repositories feed use-case providers. Every field declared as
 * Provider holds a DoubleCheck wrapper, so each of those objects is created once per component.
 * ServiceProvider, ComponentProvider and RetrofitBuilderProvider fields are passed on unwrapped.
 * The two end products are preferencesProvider, which yields a MainViewModel through
 * UserViewModelSupplier, and viewModelFactory, which wraps SyncStateFactory. inject(MainActivity)
 * gives both of these, plus the auth repository taken from AppComponent, to the activity.
 */
package app.di7;

import app.collections3.NavigationTracker;
import app.component.AppComponent;
import app.core.di.ComponentProvider;
import app.main.state.MainModule;
import com.lorvarix.ui.main.MainActivity;
import androidx.lifecycle.ViewModelProvider;
import app.auth.UserSessionRepository;
import ui.main.MainViewModel;
import dagger.internal.Preconditions;
import app.main.state.SyncStateFactory;

import com.lorvarix.library.data.appversion.di.DondogRepositoryActivityModule;
import com.lorvarix.library.data.appversion.di.DondogRepositoryActivityModule_ProvideDondogRepositoryFactory;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryActivityModule;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryActivityModule_ProvideLibraryRepositoryFactory;
import com.lorvarix.library.data.explore.di.ExploreRepositoryActivityModule;
import com.lorvarix.library.data.explore.di.ExploreRepositoryActivityModule_ProvideExploreRepositoryFactory;
import com.lorvarix.library.data.isms.di.TransferAgreementRepositoryActivityModule;
import com.lorvarix.library.data.isms.di.TransferAgreementRepositoryActivityModule_ProvideTransferAgreementRepositoryFactory;
import com.lorvarix.library.data.ranking.di.RankingRepositoryActivityModule;
import com.lorvarix.library.data.ranking.di.RankingRepositoryActivityModule_ProvideRankingRepositoryFactory;
import com.lorvarix.library.data.remote.appversion.di.AppVersionRemoteApiActivityModule;
import com.lorvarix.library.data.remote.appversion.di.AppVersionRemoteApiActivityModule_ProvideAppVersionRemoteApiFactory;
import com.lorvarix.library.data.remote.appversion.di.AppVersionRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.appversion.di.AppVersionRemoteDataSourceActivityModule_ProvideAppVersionRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiActivityModule;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiActivityModule_ProvideTransferAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceActivityModule_ProvideTransferAgreementRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiActivityModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiActivityModule_ProvideRankingRemoteApiFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceActivityModule_ProvideRankingRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.series.di.SeriesRemoteApiActivityModule;
import com.lorvarix.library.data.remote.series.di.SeriesRemoteApiActivityModule_ProvideSeriesRemoteApiFactory;
import com.lorvarix.library.data.remote.series.di.SeriesRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.series.di.SeriesRemoteDataSourceActivityModule_ProvideSeriesRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiActivityModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiActivityModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiActivityModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiActivityModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceActivityModule_ProvideUserRemoteDataSourceFactory;
import com.lorvarix.library.data.series.di.SeriesRepositoryActivityModule;
import com.lorvarix.library.data.series.di.SeriesRepositoryActivityModule_ProvideSeriesRepositoryFactory;
import com.lorvarix.library.data.user.di.UserRepositoryActivityModule;
import com.lorvarix.library.data.user.di.UserRepositoryActivityModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.appversion.di.GetAppVersionActivityModule;
import com.lorvarix.library.domain.appversion.di.GetAppVersionActivityModule_ProvideGetAppVersionFactory;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceActivityModule;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceActivityModule_ProvideSetLibraryPreferenceFactory;
import com.lorvarix.library.domain.explore.di.DeleteExplorePreferenceActivityModule;
import com.lorvarix.library.domain.explore.di.DeleteExplorePreferenceActivityModule_ProvideDeleteExplorePreferenceFactory;
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceActivityModule;
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceActivityModule_ProvideSetExplorePreferenceFactory;
import com.lorvarix.library.domain.isms.di.GetTransferAgreementStateActivityModule;
import com.lorvarix.library.domain.isms.di.GetTransferAgreementStateActivityModule_ProvideGetTransferAgreementStateFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationActivityModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationActivityModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.main.di.SyncMainNavigationActivityModule;
import com.lorvarix.library.domain.main.di.SyncMainNavigationActivityModule_ProvideSyncMainNavigationFactory;
import com.lorvarix.library.domain.ranking.di.DeleteRankingPreferenceActivityModule;
import com.lorvarix.library.domain.ranking.di.DeleteRankingPreferenceActivityModule_ProvideDeleteRankingPreferenceFactory;
import com.lorvarix.library.domain.series.di.DeleteSeriesPreferenceActivityModule;
import com.lorvarix.library.domain.series.di.DeleteSeriesPreferenceActivityModule_ProvideDeleteSeriesPreferenceFactory;
import com.lorvarix.library.domain.user.di.SetUserActivityModule;
import com.lorvarix.library.domain.user.di.SetUserActivityModule_ProvideSetUserFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceActivityModule;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceActivityModule_ProvideSyncUserAdultPreferenceFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Providers are public, mutable fields. Reassigning one after construction does not reach the
 * factories already built, because each factory received the Provider object the field held at
 * that moment.
 */
public final class RepositoryComponent implements MainActivityComponent {
    /**
     * The only final field. Every ServiceProvider and ComponentProvider below is built from it,
     * and inject reads the auth repository from it directly rather than through a provider.
     */
    public final AppComponent appContext;
    /**
     * Passed to UserViewModelSupplier in its userViewModel slot and also to SyncStateFactory. It
     * is not wrapped in DoubleCheck here, so this component adds no caching on top of it.
     */
    public ServiceProvider userViewModelProvider;
    public ComponentProvider dataBaseProvider;
    public ServiceProvider localeProvider;
    /**
     * Holds the DoubleCheck around UserViewModelSupplier. Its get() returns the single
     * MainViewModel for this component, which inject casts and passes to setMainViewModel.
     */
    public Provider preferencesProvider;
    public ServiceProvider userRepositoryDependency;
    /**
     * Shared by all six remote API factories, together with retrofitBuilderProvider.
     */
    public ServiceProvider userViewModelDependency;
    /**
     * One instance built from appContext and handed to every remote API factory below.
     */
    public RetrofitBuilderProvider retrofitBuilderProvider;
    public Provider userRemoteApi;
    public Provider userAgreementRemoteApi;
    public Provider userRemoteDataSource;
    /**
     * One repository instance, shared by setUser and syncUserAdultPreference because both
     * factories receive this same DoubleCheck.
     */
    public Provider userRepository;
    public Provider setUser;
    public Provider syncUserAdultPreference;
    public ServiceProvider mainNavigationDependency;
    /**
     * Given unwrapped to both getStateMainNavigation and syncMainNavigation, so those two use
     * cases are built from the same provider.
     */
    public ComponentProvider mainNavigationStateProvider;
    public Provider getStateMainNavigation;
    public Provider syncMainNavigation;
    public Provider appVersionRemoteApi;
    public Provider appVersionRemoteDataSource;
    public Provider dondogRepository;
    public Provider getAppVersion;
    public Provider transferAgreementRemoteApi;
    public Provider transferAgreementRemoteDataSource;
    public Provider transferAgreementRepository;
    public Provider getTransferAgreementState;
    public Provider exploreRepository;
    public Provider setExplorePreference;
    public Provider deleteExplorePreference;
    public ServiceProvider seriesRepositoryDependency;
    public Provider seriesRemoteApi;
    public Provider seriesRemoteDataSource;
    public Provider seriesRepository;
    public Provider deleteSeriesPreference;
    public ServiceProvider rankingRepositoryDependency;
    public Provider rankingRemoteApi;
    public Provider rankingRemoteDataSource;
    public Provider rankingRepository;
    public Provider deleteRankingPreference;
    public Provider libraryRepository;
    public Provider setLibraryPreference;
    /**
     * Memoised output of SyncStateFactory. inject casts its get() result to
     * ViewModelProvider.Factory, so SyncStateFactory must produce that type or inject fails with
     * ClassCastException.
     */
    public Provider viewModelFactory;

    /**
     * Wires the graph in dependency order. Each DoubleCheck wrapper is assigned to its field
     * before any later factory reads that field, because a factory built from a still-null field
     * would keep the null. DoubleCheck does not call its delegate until the first get(), so
     * building the component creates no repositories, APIs or view models. They appear on first
     * use, for example inside inject.
     */
    public RepositoryComponent(
            final NavigationTracker navigationTracker,
            final MainModule mainStateProvider,
            final SetUserActivityModule setUserActivityModule,
            final SyncUserAdultPreferenceActivityModule syncUserAdultPreferenceActivityModule,
            final SyncMainNavigationActivityModule syncMainNavigationActivityModule,
            final GetStateMainNavigationActivityModule getStateMainNavigationActivityModule,
            final SetExplorePreferenceActivityModule setExplorePreferenceActivityModule,
            final DeleteExplorePreferenceActivityModule deleteExplorePreferenceActivityModule,
            final DeleteSeriesPreferenceActivityModule deleteSeriesPreferenceActivityModule,
            final DeleteRankingPreferenceActivityModule deleteRankingPreferenceActivityModule,
            final SetLibraryPreferenceActivityModule setLibraryPreferenceActivityModule,
            final GetAppVersionActivityModule getAppVersionActivityModule,
            final GetTransferAgreementStateActivityModule getTransferAgreementStateActivityModule,
            final DondogRepositoryActivityModule dondogRepositoryActivityModule,
            final UserRepositoryActivityModule userRepositoryActivityModule,
            final ExploreRepositoryActivityModule exploreRepositoryActivityModule,
            final SeriesRepositoryActivityModule seriesRepositoryActivityModule,
            final RankingRepositoryActivityModule rankingRepositoryActivityModule,
            final LibraryRepositoryActivityModule libraryRepositoryActivityModule,
            final TransferAgreementRepositoryActivityModule transferAgreementRepositoryActivityModule,
            final AppVersionRemoteApiActivityModule appVersionRemoteApiActivityModule,
            final AppVersionRemoteDataSourceActivityModule appVersionRemoteDataSourceActivityModule,
            final UserRemoteApiActivityModule userRemoteApiActivityModule,
            final UserRemoteDataSourceActivityModule userRemoteDataSourceActivityModule,
            final SeriesRemoteApiActivityModule seriesRemoteApiActivityModule,
            final SeriesRemoteDataSourceActivityModule seriesRemoteDataSourceActivityModule,
            final RankingRemoteApiActivityModule rankingRemoteApiActivityModule,
            final RankingRemoteDataSourceActivityModule rankingRemoteDataSourceActivityModule,
            final UserAgreementRemoteApiActivityModule userAgreementRemoteApiActivityModule,
            final TransferAgreementRemoteApiActivityModule transferAgreementRemoteApiActivityModule,
            final TransferAgreementRemoteDataSourceActivityModule transferAgreementRemoteDataSourceActivityModule,
            final AppComponent appContext) {
        this.appContext = appContext;
        // Within each provider class, the integer passed alongside appContext is the only thing
        // that tells these instances apart. Keep each one paired with the slot it fills.
        this.userViewModelProvider = new ServiceProvider(appContext, 8);
        this.dataBaseProvider = new ComponentProvider(appContext, 26);
        this.localeProvider = new ServiceProvider(appContext, 10);
        // These two locals are used only by the MainViewModel supplier below, where they fill its
        // bannerApi and store slots.
        ComponentProvider componentProvider = new ComponentProvider(appContext, 28);
        ServiceProvider serviceProvider = new ServiceProvider(appContext, 11);
        // Arguments bind to UserViewModelSupplier's parameters by position, not by name.
        // userViewModelProvider fills userViewModel, the ServiceProvider built with 1 fills
        // dataBase, dataBaseProvider fills locale and localeProvider fills preferences.
        // componentProvider fills bannerApi, serviceProvider fills store, the ServiceProvider
        // built with 3 fills pushApi and the ComponentProvider built with 29 fills bookmark.
        // Reordering them changes which value each cast in its get() receives.
        this.preferencesProvider = DoubleCheck.provider(new UserViewModelSupplier(
                navigationTracker,
                userViewModelProvider,
                new ServiceProvider(appContext, 1),
                dataBaseProvider,
                localeProvider,
                componentProvider,
                serviceProvider,
                new ServiceProvider(appContext, 3),
                new ComponentProvider(appContext, 29)));
        // userRepositoryDependency feeds only userRepository. userViewModelDependency feeds only
        // the remote API factories.
        this.userRepositoryDependency = new ServiceProvider(appContext, 7);
        this.userViewModelDependency = new ServiceProvider(appContext, 9);
        this.retrofitBuilderProvider = new RetrofitBuilderProvider(appContext);
        // In the user chain, both user APIs share userViewModelDependency and
        // retrofitBuilderProvider, and the data source takes both APIs. The repository then
        // combines that data source with userRepositoryDependency. Each link is memoised, so one
        // API instance serves every consumer in this component.
        this.userRemoteApi = DoubleCheck.provider(new UserRemoteApiActivityModule_ProvideUserRemoteApiFactory(userRemoteApiActivityModule, userViewModelDependency, retrofitBuilderProvider));
        this.userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiActivityModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiActivityModule, userViewModelDependency, retrofitBuilderProvider));
        this.userRemoteDataSource = DoubleCheck.provider(new UserRemoteDataSourceActivityModule_ProvideUserRemoteDataSourceFactory(userRemoteDataSourceActivityModule, userRemoteApi, userAgreementRemoteApi));
        this.userRepository = DoubleCheck.provider(new UserRepositoryActivityModule_ProvideUserRepositoryFactory(userRepositoryActivityModule, userRepositoryDependency, userRemoteDataSource));
        // setUser and syncUserAdultPreference are separate use cases built over the same memoised
        // userRepository.
        this.setUser = DoubleCheck.provider(new SetUserActivityModule_ProvideSetUserFactory(setUserActivityModule, userRepository));
        this.syncUserAdultPreference = DoubleCheck.provider(new SyncUserAdultPreferenceActivityModule_ProvideSyncUserAdultPreferenceFactory(syncUserAdultPreferenceActivityModule, userRepository));
        // mainNavigationDependency bypasses any use case and goes straight to SyncStateFactory.
        this.mainNavigationDependency = new ServiceProvider(appContext, 6);
        this.mainNavigationStateProvider = new ComponentProvider(appContext, 27);
        // Both navigation use cases are built from the same mainNavigationStateProvider, which has
        // no DoubleCheck of its own.
        this.getStateMainNavigation = DoubleCheck.provider(new GetStateMainNavigationActivityModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationActivityModule, mainNavigationStateProvider));
        this.syncMainNavigation = DoubleCheck.provider(new SyncMainNavigationActivityModule_ProvideSyncMainNavigationFactory(syncMainNavigationActivityModule, mainNavigationStateProvider));
        // The app-version chain runs from remote API to data source to dondogRepository to
        // getAppVersion, with each link taking the previous link's memoised provider.
        this.appVersionRemoteApi = DoubleCheck.provider(new AppVersionRemoteApiActivityModule_ProvideAppVersionRemoteApiFactory(appVersionRemoteApiActivityModule, userViewModelDependency, retrofitBuilderProvider));
        this.appVersionRemoteDataSource = DoubleCheck.provider(new AppVersionRemoteDataSourceActivityModule_ProvideAppVersionRemoteDataSourceFactory(appVersionRemoteDataSourceActivityModule, appVersionRemoteApi));
        this.dondogRepository = DoubleCheck.provider(new DondogRepositoryActivityModule_ProvideDondogRepositoryFactory(dondogRepositoryActivityModule, appVersionRemoteDataSource));
        this.getAppVersion = DoubleCheck.provider(new GetAppVersionActivityModule_ProvideGetAppVersionFactory(getAppVersionActivityModule, dondogRepository));
        // The transfer-agreement chain has the same four-step shape. Its repository takes only the
        // remote data source, with no ServiceProvider of its own.
        this.transferAgreementRemoteApi = DoubleCheck.provider(new TransferAgreementRemoteApiActivityModule_ProvideTransferAgreementRemoteApiFactory(transferAgreementRemoteApiActivityModule, userViewModelDependency, retrofitBuilderProvider));
        this.transferAgreementRemoteDataSource = DoubleCheck.provider(new TransferAgreementRemoteDataSourceActivityModule_ProvideTransferAgreementRemoteDataSourceFactory(transferAgreementRemoteDataSourceActivityModule, transferAgreementRemoteApi));
        this.transferAgreementRepository = DoubleCheck.provider(new TransferAgreementRepositoryActivityModule_ProvideTransferAgreementRepositoryFactory(transferAgreementRepositoryActivityModule, transferAgreementRemoteDataSource));
        this.getTransferAgreementState = DoubleCheck.provider(new GetTransferAgreementStateActivityModule_ProvideGetTransferAgreementStateFactory(getTransferAgreementStateActivityModule, transferAgreementRepository));
        // The explore repository has no remote source and is built from this ServiceProvider
        // alone. Both explore use cases share that one memoised repository.
        ServiceProvider serviceProvider2 = new ServiceProvider(appContext, 0);
        this.exploreRepository = DoubleCheck.provider(new ExploreRepositoryActivityModule_ProvideExploreRepositoryFactory(exploreRepositoryActivityModule, serviceProvider2));
        this.setExplorePreference = DoubleCheck.provider(new SetExplorePreferenceActivityModule_ProvideSetExplorePreferenceFactory(setExplorePreferenceActivityModule, exploreRepository));
        this.deleteExplorePreference = DoubleCheck.provider(new DeleteExplorePreferenceActivityModule_ProvideDeleteExplorePreferenceFactory(deleteExplorePreferenceActivityModule, exploreRepository));
        // In the series chain, seriesRepositoryDependency and the memoised remote data source feed
        // one repository, which deleteSeriesPreference uses.
        this.seriesRepositoryDependency = new ServiceProvider(appContext, 5);
        this.seriesRemoteApi = DoubleCheck.provider(new SeriesRemoteApiActivityModule_ProvideSeriesRemoteApiFactory(seriesRemoteApiActivityModule, userViewModelDependency, retrofitBuilderProvider));
        this.seriesRemoteDataSource = DoubleCheck.provider(new SeriesRemoteDataSourceActivityModule_ProvideSeriesRemoteDataSourceFactory(seriesRemoteDataSourceActivityModule, seriesRemoteApi));
        // serviceProvider3 is only a local alias of seriesRepositoryDependency, so the repository
        // receives the same object the field holds.
        ServiceProvider serviceProvider3 = seriesRepositoryDependency;
        this.seriesRepository = DoubleCheck.provider(new SeriesRepositoryActivityModule_ProvideSeriesRepositoryFactory(seriesRepositoryActivityModule, serviceProvider3, seriesRemoteDataSource));
        this.deleteSeriesPreference = DoubleCheck.provider(new DeleteSeriesPreferenceActivityModule_ProvideDeleteSeriesPreferenceFactory(deleteSeriesPreferenceActivityModule, seriesRepository));
        // The ranking chain mirrors the series chain, with rankingRepositoryDependency as its
        // local input.
        this.rankingRepositoryDependency = new ServiceProvider(appContext, 4);
        this.rankingRemoteApi = DoubleCheck.provider(new RankingRemoteApiActivityModule_ProvideRankingRemoteApiFactory(rankingRemoteApiActivityModule, userViewModelDependency, retrofitBuilderProvider));
        this.rankingRemoteDataSource = DoubleCheck.provider(new RankingRemoteDataSourceActivityModule_ProvideRankingRemoteDataSourceFactory(rankingRemoteDataSourceActivityModule, rankingRemoteApi));
        // serviceProvider4 is only a local alias of rankingRepositoryDependency, so the repository
        // receives the same object the field holds.
        ServiceProvider serviceProvider4 = rankingRepositoryDependency;
        this.rankingRepository = DoubleCheck.provider(new RankingRepositoryActivityModule_ProvideRankingRepositoryFactory(rankingRepositoryActivityModule, serviceProvider4, rankingRemoteDataSource));
        this.deleteRankingPreference = DoubleCheck.provider(new DeleteRankingPreferenceActivityModule_ProvideDeleteRankingPreferenceFactory(deleteRankingPreferenceActivityModule, rankingRepository));
        // Like explore, the library repository rests on a single ServiceProvider and no remote
        // API.
        ServiceProvider serviceProvider5 = new ServiceProvider(appContext, 2);
        this.libraryRepository = DoubleCheck.provider(new LibraryRepositoryActivityModule_ProvideLibraryRepositoryFactory(libraryRepositoryActivityModule, serviceProvider5));
        this.setLibraryPreference = DoubleCheck.provider(new SetLibraryPreferenceActivityModule_ProvideSetLibraryPreferenceFactory(setLibraryPreferenceActivityModule, libraryRepository));
        // Built last because it needs the finished use cases. SyncStateFactory receives
        // mainStateProvider, three providers shared with the MainViewModel supplier
        // (localeProvider, dataBaseProvider, userViewModelProvider), mainNavigationDependency and
        // the eleven memoised use cases. Binding is positional here too, so argument order
        // matters.
        this.viewModelFactory = DoubleCheck.provider(new SyncStateFactory(
                mainStateProvider,
                localeProvider,
                dataBaseProvider,
                userViewModelProvider,
                setUser,
                syncUserAdultPreference,
                mainNavigationDependency,
                getStateMainNavigation,
                syncMainNavigation,
                getAppVersion,
                getTransferAgreementState,
                setExplorePreference,
                deleteExplorePreference,
                deleteSeriesPreference,
                deleteRankingPreference,
                setLibraryPreference));
    }

    /**
     * Each call returns a fresh Builder. Besides this, the component can be created only by
     * calling the public constructor with every module.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets three things on the activity in a fixed order: the auth session read straight from
     * appContext, then the memoised MainViewModel, then the memoised factory. If getAuthRepository
     * returns null, checkNotNullFromComponent throws NullPointerException before any setter runs.
     * Because the view model and factory are memoised, two injects through one component hand out
     * the same instances.
     */
    @Override
    public void inject(MainActivity activity) {
        UserSessionRepository userSession = appContext.getAuthRepository();
        Preconditions.checkNotNullFromComponent(userSession);
        activity.setUserViewModel(userSession);
        // The first call here builds the MainViewModel, which triggers get() on the eight
        // providers given to UserViewModelSupplier and on the BadgeFactory provider. Later calls
        // reuse that view model.
        activity.setMainViewModel((MainViewModel) preferencesProvider.get());
        activity.setViewModelFactory((ViewModelProvider.Factory) viewModelFactory.get());
    }

    /**
     * Takes the app component; every module is created here, as MainActivityInitializer does.
     */
    public static final class Builder {
        /**
         * Stays null until appComponent(...) is called, and build() checks it.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * checkNotNull rejects null at once with NullPointerException. A second call replaces the
         * earlier value, and returning this allows chaining.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if appComponent was never set. Every module, and a
         * NavigationTracker built with 15, is created new on each call, so two builds from one
         * Builder yield independent components with separate memoised instances.
         */
        public RepositoryComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RepositoryComponent(new NavigationTracker(15), new MainModule(), new SetUserActivityModule(),
                    new SyncUserAdultPreferenceActivityModule(), new SyncMainNavigationActivityModule(),
                    new GetStateMainNavigationActivityModule(), new SetExplorePreferenceActivityModule(),
                    new DeleteExplorePreferenceActivityModule(), new DeleteSeriesPreferenceActivityModule(),
                    new DeleteRankingPreferenceActivityModule(), new SetLibraryPreferenceActivityModule(),
                    new GetAppVersionActivityModule(), new GetTransferAgreementStateActivityModule(),
                    new DondogRepositoryActivityModule(), new UserRepositoryActivityModule(),
                    new ExploreRepositoryActivityModule(), new SeriesRepositoryActivityModule(),
                    new RankingRepositoryActivityModule(), new LibraryRepositoryActivityModule(),
                    new TransferAgreementRepositoryActivityModule(), new AppVersionRemoteApiActivityModule(),
                    new AppVersionRemoteDataSourceActivityModule(), new UserRemoteApiActivityModule(),
                    new UserRemoteDataSourceActivityModule(), new SeriesRemoteApiActivityModule(),
                    new SeriesRemoteDataSourceActivityModule(), new RankingRemoteApiActivityModule(),
                    new RankingRemoteDataSourceActivityModule(), new UserAgreementRemoteApiActivityModule(),
                    new TransferAgreementRemoteApiActivityModule(), new TransferAgreementRemoteDataSourceActivityModule(),
                    appComponent);
        }
    }
}
