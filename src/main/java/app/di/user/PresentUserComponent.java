/*
 * Builds two provider chains from one application component. In the presents chain, remote API,
 * data source and repository feed the paging and reward use cases. Those use cases join
 * SwitchingProvider 24 and the cached-navigation setter in the present presenter. The user chain
 * repeats the remote API, data source and repository steps with SwitchingProvider 25 and 23,
 * ending in the adult-preference sync and MainViewModelProvider. Inputs are reused: index 25 and
 * the Retrofit builder feed three remote APIs, and index 22 feeds both navigation use cases.
 */
package app.di.user;

import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.present.di.PresentRemoteApiModule;
import com.lorvarix.library.data.remote.user.present.di.PresentRemoteApiModule_ProvidePresentRemoteApiFactory;
import com.lorvarix.library.data.remote.user.present.di.PresentRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.present.di.PresentRemoteDataSourceModule_ProvidePresentRemoteDataSourceFactory;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.data.user.present.di.PresentRepositoryModule;
import com.lorvarix.library.data.user.present.di.PresentRepositoryModule_ProvidePresentRepositoryFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.main.di.SetCacheMainNavigationModule;
import com.lorvarix.library.domain.main.di.SetCacheMainNavigationModule_ProvideSetCacheMainNavigationFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;
import com.lorvarix.library.domain.user.present.di.GetPresentsPagingModule;
import com.lorvarix.library.domain.user.present.di.GetPresentsPagingModule_ProvideGetPresentsPagingFactory;
import com.lorvarix.library.domain.user.present.di.RewardPresentModule;
import com.lorvarix.library.domain.user.present.di.RewardPresentModule_ProvideRewardPresentFactory;

import app.component.AppComponent;
import app.factory.SwitchingProvider;
import app.main.factory.ApplicationModule;
import app.main.factory.MainViewModelProvider;
import app.main.factory.PresentModule;
import app.main.factory.PresentViewModelProvider;
import app.support.AppUtils;

public final class PresentUserComponent implements PresentSubcomponent {
    public final AppComponent component;
    public SwitchingProvider apiBuilderProvider;
    public SwitchingProvider presentBuilderProvider;
    public SwitchingProvider setCacheBuilderProvider;
    public SwitchingProvider userCacheBuilderProvider;
    public AgreementRetrofitBuilderProvider presentRetrofitBuilderProvider;
    public javax.inject.Provider getPresentsPaging;
    public javax.inject.Provider getStateMainNavigation;
    public javax.inject.Provider presentPresenter;
    public javax.inject.Provider presentRemoteApi;
    public javax.inject.Provider presentRemoteDataSource;
    public javax.inject.Provider presentRepository;
    public javax.inject.Provider rewardPresent;
    public javax.inject.Provider presentSyncPresenter;
    public javax.inject.Provider userAgreementRemoteApi;
    public javax.inject.Provider userPresenter;
    public javax.inject.Provider userRemoteApi;
    public javax.inject.Provider userRemoteDataSource;
    public javax.inject.Provider userRepository;
    public javax.inject.Provider setCacheMainNavigation;

    public PresentUserComponent(ApplicationModule applicationModule, PresentModule presentModule, SyncUserAdultPreferenceModule syncUserAdultPreferenceModule, SetCacheMainNavigationModule setCacheMainNavigationModule, GetStateMainNavigationModule getStateMainNavigationModule, GetPresentsPagingModule getPresentsPagingModule, RewardPresentModule rewardPresentModule, UserRepositoryModule userRepositoryModule, PresentRepositoryModule presentRepositoryModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, PresentRemoteApiModule presentRemoteApiModule, PresentRemoteDataSourceModule presentRemoteDataSourceModule, AppComponent appComponent) {
        this.component = appComponent;
        // This index-24 object goes to both view-model providers, presentPresenter and
        // presentSyncPresenter.
        this.apiBuilderProvider = new SwitchingProvider(appComponent, 24);
        this.presentBuilderProvider = new SwitchingProvider(appComponent, 25);
        // This Retrofit-builder provider is left unwrapped and shared by all three remote API
        // factories below.
        this.presentRetrofitBuilderProvider = new AgreementRetrofitBuilderProvider(appComponent);
        this.presentRemoteApi = dagger.internal.DoubleCheck.provider(new PresentRemoteApiModule_ProvidePresentRemoteApiFactory(presentRemoteApiModule, this.presentBuilderProvider, this.presentRetrofitBuilderProvider));
        this.presentRemoteDataSource = dagger.internal.DoubleCheck.provider(new PresentRemoteDataSourceModule_ProvidePresentRemoteDataSourceFactory(presentRemoteDataSourceModule, this.presentRemoteApi));
        this.presentRepository = dagger.internal.DoubleCheck.provider(new PresentRepositoryModule_ProvidePresentRepositoryFactory(presentRepositoryModule, this.presentRemoteDataSource));
        // The paging and reward use cases receive the same DoubleCheck-wrapped repository, so both
        // see one PresentRepository instance once it is first requested.
        this.getPresentsPaging = dagger.internal.DoubleCheck.provider(new GetPresentsPagingModule_ProvideGetPresentsPagingFactory(getPresentsPagingModule, this.presentRepository));
        this.rewardPresent = dagger.internal.DoubleCheck.provider(new RewardPresentModule_ProvideRewardPresentFactory(rewardPresentModule, this.presentRepository));
        // Also read later by getStateMainNavigation; moving that use case above this line would
        // hand it null.
        this.setCacheBuilderProvider = new SwitchingProvider(appComponent, 22);
        this.setCacheMainNavigation = dagger.internal.DoubleCheck.provider(new SetCacheMainNavigationModule_ProvideSetCacheMainNavigationFactory(setCacheMainNavigationModule, this.setCacheBuilderProvider));
        // Follows the paging, reward and cache-setter providers because it captures all three.
        this.presentPresenter = dagger.internal.DoubleCheck.provider(new PresentViewModelProvider(presentModule, this.apiBuilderProvider, this.getPresentsPaging, this.rewardPresent, this.setCacheMainNavigation));
        // Index 23 is passed only to the user repository factory.
        this.userCacheBuilderProvider = new SwitchingProvider(appComponent, 23);
        this.userRemoteApi = dagger.internal.DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.presentBuilderProvider, this.presentRetrofitBuilderProvider));
        this.userAgreementRemoteApi = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.presentBuilderProvider, this.presentRetrofitBuilderProvider));
        // Stored as AppUtils returns it, without DoubleCheck.provider, as in UserComponent.
        this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
        // Receives index 23 and the unwrapped data source; DoubleCheck makes the repository one
        // instance for this component.
        this.userRepository = dagger.internal.DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userCacheBuilderProvider, this.userRemoteDataSource));
        // Stored unwrapped, as AppUtils returns it, then given to MainViewModelProvider.
        this.userPresenter = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, this.userRepository);
        this.getStateMainNavigation = dagger.internal.DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, this.setCacheBuilderProvider));
        // Last step: it reads apiBuilderProvider, userPresenter and getStateMainNavigation, all
        // assigned above.
        this.presentSyncPresenter = dagger.internal.DoubleCheck.provider(new MainViewModelProvider(applicationModule, this.apiBuilderProvider, this.userPresenter, this.getStateMainNavigation));
    }
}
