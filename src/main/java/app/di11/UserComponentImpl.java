/*
 * Builds, in the constructor, two use-case providers: one through ExploreViewModelProvider and one
 * for ranking preferences. The user chain runs from the user and user-agreement remote APIs to the
 * user remote data source, then the user repository, then the sync-adult preference. Alongside it,
 * a main-navigation factory and an explore repository feed the set and get explore-preference
 * factories, and all of these meet in ExploreViewModelProvider. A separate ranking chain runs from
 * the remote API to the data source, the repository, the set and get preference factories and
 * finally RankingPreferenceProvider. One RetrofitBuilderSupplier and SwitchingProvider 15 feed all
 * three remote API factories, so assignment order follows dependency order.
 */
package app.di11;

import app.component.AppComponent;
import app.explore2.ExploreViewModelProvider;
import app.explore2.UserUseCaseRegistry;
import app.ranking.di2.SwitchingProvider;
import app.ranking4.RankingPreferenceProvider;
import app.ranking4.UseCaseRegistry;
import app.support.AppUtils;
import dagger.internal.DoubleCheck;
import com.lorvarix.library.data.explore.di.ExploreRepositoryModule;
import com.lorvarix.library.data.explore.di.ExploreRepositoryModule_ProvideExploreRepositoryFactory;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule_ProvideRankingRepositoryFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule_ProvideRankingRemoteApiFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.explore.di.GetStateExplorePreferenceModule;
import com.lorvarix.library.domain.explore.di.GetStateExplorePreferenceModule_ProvideGetStateExplorePreferenceFactory;
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceModule;
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceModule_ProvideSetExplorePreferenceFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.ranking.di.GetRankingPreferenceModule;
import com.lorvarix.library.domain.ranking.di.GetRankingPreferenceModule_ProvideGetStateRankingPreferenceFactory;
import com.lorvarix.library.domain.ranking.di.SetRankingPreferenceModule;
import com.lorvarix.library.domain.ranking.di.SetRankingPreferenceModule_ProvideSetRankingPreferenceFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;
import javax.inject.Provider;

public final class UserComponentImpl implements RankingComponent {
    /**
     * Each SwitchingProvider field is built from the AppComponent and its own number; 15 is reused
     * by three API factories, and the others are used once each.
     */
    public SwitchingProvider switchProvider12;
    public SwitchingProvider switchProvider13;
    public SwitchingProvider switchProvider14;
    public SwitchingProvider switchProvider15;
    /**
     * Result of ExploreViewModelProvider, wrapped by DoubleCheck.
     */
    public Provider userUseCase;
    public Provider userRepositoryProvider;
    public Provider userRemoteApiProvider;
    public Provider userAgreementRemoteApiProvider;
    public Provider userRemoteDataSourceProvider;
    /**
     * The single Retrofit builder supplier shared by the user, user-agreement and ranking API
     * factories; it queries the component on every get().
     */
    public RetrofitBuilderSupplier provider;
    public Provider syncUserAdultPreferenceUseCase;
    public Provider getStateMainNavigationProvider;
    public Provider getStateExplorePreferenceProvider;
    public Provider setExplorePreferenceProvider;
    public Provider exploreRepositoryProvider;
    public Provider rankingUseCase;
    public Provider rankingRepositoryProvider;
    public Provider rankingRemoteApiProvider;
    public Provider rankingRemoteDataSourceProvider;
    public Provider getRankingPreferenceProvider;
    public Provider setRankingPreferenceProvider;

    /**
     * Each DoubleCheck-wrapped factory creates its object only on its first get(), not here; the
     * module arguments go straight to their factories.
     */
    public UserComponentImpl(UserUseCaseRegistry userUseCaseRegistry, UseCaseRegistry useCaseRegistry,
                             SyncUserAdultPreferenceModule syncUserAdultPreferenceModule, GetStateMainNavigationModule getStateMainNavigationModule,
                             GetStateExplorePreferenceModule getStateExplorePreferenceModule, SetExplorePreferenceModule setExplorePreferenceModule,
                             GetRankingPreferenceModule getRankingPreferenceModule, SetRankingPreferenceModule setRankingPreferenceModule,
                             UserRepositoryModule userRepositoryModule, ExploreRepositoryModule exploreRepositoryModule,
                             RankingRepositoryModule rankingRepositoryModule, RankingRemoteApiModule rankingRemoteApiModule,
                             RankingRemoteDataSourceModule rankingRemoteDataSourceModule, UserRemoteApiModule userRemoteApiModule,
                             UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule,
                             AppComponent appComponent) {
        // These four are assigned before any factory because the user API, user repository and
        // ExploreViewModelProvider factories read them when built.
        this.switchProvider14 = new SwitchingProvider(appComponent, 14);
        this.switchProvider13 = new SwitchingProvider(appComponent, 13);
        this.switchProvider15 = new SwitchingProvider(appComponent, 15);
        this.provider = new RetrofitBuilderSupplier(appComponent);
        // Gets SwitchingProvider 15 and the shared builder supplier; DoubleCheck keeps the first
        // API object it builds.
        this.userRemoteApiProvider = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(
                userRemoteApiModule,
                switchProvider15,
                provider
        ));
        // Takes the same inputs as the user API but has a separate DoubleCheck, so the two APIs
        // are distinct cached objects.
        this.userAgreementRemoteApiProvider = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(
                userAgreementRemoteApiModule,
                switchProvider15,
                provider
        ));
        // This provider and the sync-adult one come from AppUtils rather than from
        // DoubleCheck.provider here. Whether they are wrapped depends on AppUtils.
        this.userRemoteDataSourceProvider = AppUtils.provideUserRemoteDataSource(
                userRemoteDataSourceModule,
                userRemoteApiProvider,
                userAgreementRemoteApiProvider
        );
        // Reads userRemoteDataSourceProvider, so it must follow the AppUtils call that sets it.
        this.userRepositoryProvider = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(
                userRepositoryModule,
                switchProvider13,
                userRemoteDataSourceProvider
        ));
        // Depends only on the user repository assigned just above.
        this.syncUserAdultPreferenceUseCase = AppUtils.provideSyncUserAdultPreference(
                syncUserAdultPreferenceModule,
                userRepositoryProvider
        );
        // SwitchingProvider 10 is created inline; nothing else in this component uses it.
        this.getStateMainNavigationProvider = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(
                getStateMainNavigationModule,
                new SwitchingProvider(appComponent, 10)
        ));
        // The explore repository draws only on SwitchingProvider 11 and is independent of the user
        // chain.
        this.exploreRepositoryProvider = DoubleCheck.provider(new ExploreRepositoryModule_ProvideExploreRepositoryFactory(
                exploreRepositoryModule,
                new SwitchingProvider(appComponent, 11)
        ));
        // Both explore-preference factories read this one cached repository, so they share one
        // instance.
        this.setExplorePreferenceProvider = DoubleCheck.provider(new SetExplorePreferenceModule_ProvideSetExplorePreferenceFactory(
                setExplorePreferenceModule,
                exploreRepositoryProvider
        ));
        this.getStateExplorePreferenceProvider = DoubleCheck.provider(new GetStateExplorePreferenceModule_ProvideGetStateExplorePreferenceFactory(
                getStateExplorePreferenceModule,
                exploreRepositoryProvider
        ));
        // Needs six inputs that are all assigned above; moving it earlier would pass null for any
        // not yet set. The ranking chain below does not feed it.
        this.userUseCase = DoubleCheck.provider(new ExploreViewModelProvider(
                userUseCaseRegistry,
                switchProvider14,
                syncUserAdultPreferenceUseCase,
                getStateMainNavigationProvider,
                setExplorePreferenceProvider,
                getStateExplorePreferenceProvider
        ));
        // Used only by the ranking repository.
        this.switchProvider12 = new SwitchingProvider(appComponent, 12);
        // Reuses SwitchingProvider 15 and the same builder supplier as the user APIs, yet gets its
        // own cached API object.
        this.rankingRemoteApiProvider = DoubleCheck.provider(new RankingRemoteApiModule_ProvideRankingRemoteApiFactory(
                rankingRemoteApiModule,
                switchProvider15,
                provider
        ));
        // Must follow the ranking API assignment it reads.
        this.rankingRemoteDataSourceProvider = DoubleCheck.provider(new RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(
                rankingRemoteDataSourceModule,
                rankingRemoteApiProvider
        ));
        // The one ranking repository backing both preference factories below.
        this.rankingRepositoryProvider = DoubleCheck.provider(new RankingRepositoryModule_ProvideRankingRepositoryFactory(
                rankingRepositoryModule,
                switchProvider12,
                rankingRemoteDataSourceProvider
        ));
        // The set and get preference factories take the same repository provider and differ only
        // in their module.
        this.setRankingPreferenceProvider = DoubleCheck.provider(new SetRankingPreferenceModule_ProvideSetRankingPreferenceFactory(
                setRankingPreferenceModule,
                rankingRepositoryProvider
        ));
        this.getRankingPreferenceProvider = DoubleCheck.provider(new GetRankingPreferenceModule_ProvideGetStateRankingPreferenceFactory(
                getRankingPreferenceModule,
                rankingRepositoryProvider
        ));
        // Combines the registry with the two preference providers; nothing in the user or explore
        // chains reads this.
        this.rankingUseCase = DoubleCheck.provider(new RankingPreferenceProvider(
                useCaseRegistry,
                setRankingPreferenceProvider,
                getRankingPreferenceProvider
        ));
    }
}
