/*
 * Assembles the user chain behind the main view model. User and agreement remote APIs feed a
 * remote data source, which feeds the user repository and then the adult-preference sync use case.
 * That use case and the navigation-state use case meet in MainViewModelProvider. Four
 * SwitchingProvider indexes from the application component fill the remaining inputs: 21 for both
 * remote APIs, 19 for the repository, 18 for the navigation use case and 20 for the view model.
 * Each step reads fields assigned above it, so the assignment order follows the dependencies.
 */
package app.di.user;

import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;

import app.component.AppComponent;
import app.factory.SwitchingProvider;
import app.main.factory.ApplicationModule;
import app.main.factory.MainViewModelProvider;
import app.support.AppUtils;

public final class UserComponent implements PresentsComponent {
    public final AppComponent component;
    public SwitchingProvider dataSourceProvider;
    public SwitchingProvider retrofitProvider;
    public javax.inject.Provider adultPreferenceSyncer;
    public javax.inject.Provider getStateMainNavigation;
    public javax.inject.Provider syncUserAdultPreference;
    public javax.inject.Provider userAgreementRemoteApi;
    public javax.inject.Provider userRemoteApi;
    public javax.inject.Provider userRemoteDataSource;
    public javax.inject.Provider userRepository;
    public RetrofitBuilderProvider retrofitBuilderProvider;
    public SwitchingProvider agreementDataSourceProvider;

    public UserComponent(ApplicationModule applicationModule, SyncUserAdultPreferenceModule syncUserAdultPreferenceModule, GetStateMainNavigationModule getStateMainNavigationModule, UserRepositoryModule userRepositoryModule, UserRemoteApiModule userRemoteApiModule, UserRemoteDataSourceModule userRemoteDataSourceModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, AppComponent appComponent) {
        this.component = appComponent;
        // Index 20 is stored now but read only at the last step, by the view-model provider.
        this.retrofitProvider = new SwitchingProvider(appComponent, 20);
        this.dataSourceProvider = new SwitchingProvider(appComponent, 19);
        // Index 21 is shared, as one object, by both remote API factories.
        this.agreementDataSourceProvider = new SwitchingProvider(appComponent, 21);
        // Uses the RetrofitBuilderProvider of this package, not the settings2 class of the same
        // name.
        this.retrofitBuilderProvider = new RetrofitBuilderProvider(appComponent);
        this.userRemoteApi = dagger.internal.DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.agreementDataSourceProvider, this.retrofitBuilderProvider));
        this.userAgreementRemoteApi = dagger.internal.DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.agreementDataSourceProvider, this.retrofitBuilderProvider));
        // This data source, and the sync use case after the repository, are stored as AppUtils
        // returns them, with no DoubleCheck.provider around them as their neighbours have.
        this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
        this.userRepository = dagger.internal.DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.dataSourceProvider, this.userRemoteDataSource));
        this.syncUserAdultPreference = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, this.userRepository);
        // The index-18 provider is made inline and kept in no field, so only this navigation use
        // case holds it.
        this.getStateMainNavigation = dagger.internal.DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, new SwitchingProvider(appComponent, 18)));
        // On the first get(), builds the view model from index 20, the unwrapped sync use case and
        // the navigation provider; later calls return that same object.
        this.adultPreferenceSyncer = dagger.internal.DoubleCheck.provider(new MainViewModelProvider(applicationModule, this.retrofitProvider, this.syncUserAdultPreference, this.getStateMainNavigation));
    }
}
