/*
 * Wires the main screen's user data. The user and user-agreement remote APIs feed one remote data
 * source, which feeds the user repository, which backs two get-state use cases; the navigation and
 * banner use cases draw on a shared switching provider; and everything converges in
 * MainStateFactory. Most links are memoized with DoubleCheck.provider, so each object is built
 * lazily once per component. The constructor assigns every field before it is read, so reordering
 * its statements can pass null providers downstream.
 */
package zalvivan;

import app.component.AppComponent;
import app.factory.SwitchingProvider;
import dagger.internal.DoubleCheck;
import app.main.state.MainStateFactory;
import app.main.state.UserDependencies;
import javax.inject.Provider;
import app.support.AppUtils;

import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.main.di.GetMainBannerModule;
import com.lorvarix.library.domain.main.di.GetMainBannerModule_ProvideGetMainBannerFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.di.GetStateUserAdultPreferenceModule;
import com.lorvarix.library.domain.user.di.GetStateUserAdultPreferenceModule_ProvideGetStateUserAdultPreferenceFactory;
import com.lorvarix.library.domain.user.di.GetStateUserModule;
import com.lorvarix.library.domain.user.di.GetStateUserModule_ProvideGetStateUserFactory;

/**
 * 메인 화면 의존성 주입을 위한 Component 클래스
 */
public final class UserComponent {

    /**
     * Switching provider id 13, handed directly to MainStateFactory.
     */
    public SwitchingProvider userApiFactory;

    /**
     * Switching provider id 8, handed directly to MainStateFactory.
     */
    public SwitchingProvider userAgreementFactory;

    /**
     * Switching provider id 11, handed directly to MainStateFactory.
     */
    public SwitchingProvider userFactory;

    /**
     * Switching provider id 10, given to the user repository factory.
     */
    public SwitchingProvider userRepositoryFactory;

    /**
     * Switching provider id 12; both remote API factories are built with it.
     */
    public SwitchingProvider userAgreementApiFactory;

    /**
     * Supplies the Retrofit builder to both remote API factories.
     */
    public UserRetrofitProvider userAdapter;

    public Provider userRemoteApi;

    public Provider userAgreementRemoteApi;

    public Provider userRemoteDataSource;

    public Provider userRepository;

    public Provider getStateUser;

    public Provider getStateUserAdultPreference;

    public SwitchingProvider mainNavigationFactory;

    public Provider getStateMainNavigation;

    public Provider getMainBanner;

    public Provider userUseCases;

    /**
     * The app component from which every switching provider and the Retrofit provider draw.
     */
    public final AppComponent provider;

    public UserComponent(

            UserDependencies dependencies,

            GetStateUserModule getStateUserModule,

            GetStateUserAdultPreferenceModule getStateUserAdultPreferenceModule,

            GetStateMainNavigationModule getStateMainNavigationModule,

            GetMainBannerModule getMainBannerModule,

            UserRepositoryModule userRepositoryModule,

            UserRemoteApiModule userRemoteApiModule,

            UserRemoteDataSourceModule userRemoteDataSourceModule,

            UserAgreementRemoteApiModule userAgreementRemoteApiModule,

            AppComponent appComponent) {
        this.provider = appComponent;
        this.userApiFactory= new SwitchingProvider(appComponent, 13);
        this.userAgreementFactory = new SwitchingProvider(appComponent, 8);
        this.userFactory= new SwitchingProvider(appComponent, 11);
        this.userRepositoryFactory = new SwitchingProvider(appComponent, 10);
        this.userAgreementApiFactory = new SwitchingProvider(appComponent, 12);
        this.userAdapter = new UserRetrofitProvider(appComponent);
        // The user and user-agreement APIs get the same switching provider and Retrofit source;
        // only their module and factory differ.
        this.userRemoteApi = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.userAgreementApiFactory, this.userAdapter));
        this.userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.userAgreementApiFactory, this.userAdapter));
        // Built through AppUtils rather than a generated factory, and not wrapped in DoubleCheck
        // here; it combines both remote APIs.
        this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
        this.userRepository = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userRepositoryFactory, this.userRemoteDataSource));
        // The two get-state providers share one memoized repository, so they see the same
        // instance.
        this.getStateUser = DoubleCheck.provider(new GetStateUserModule_ProvideGetStateUserFactory(getStateUserModule, this.userRepository));
        this.getStateUserAdultPreference = DoubleCheck.provider(new GetStateUserAdultPreferenceModule_ProvideGetStateUserAdultPreferenceFactory(getStateUserAdultPreferenceModule, this.userRepository));
        // Assigned before the navigation and banner factories below, which both read it.
        this.mainNavigationFactory = new SwitchingProvider(appComponent, 9);
        this.getStateMainNavigation = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, this.mainNavigationFactory));
        this.getMainBanner = DoubleCheck.provider(new GetMainBannerModule_ProvideGetMainBannerFactory(getMainBannerModule, this.mainNavigationFactory));
        // MainStateFactory takes the three raw switching providers plus the four memoized use
        // cases, and its result is memoized too.
        this.userUseCases = DoubleCheck.provider(new MainStateFactory(dependencies,

                this.userApiFactory,

                this.userAgreementFactory,

                this.userFactory,

                this.getStateUser,

                this.getStateUserAdultPreference,

                this.getStateMainNavigation,

                this.getMainBanner));

    }
}
