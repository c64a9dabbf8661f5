/*
 * Builds the dependency graph for the account information screen and injects it into that
 * fragment. The constructor pulls shared objects from the app component through DependencyProvider
 * slots and a Retrofit provider, then chains providers. The two remote APIs come from the server
 * environment and Retrofit, a remote data source from both APIs, and a repository from the cache
 * and that data source. Next come the set-information provider from the repository and finally the
 * view-model factory. inject reads three of these providers into the fragment.
 */
package di.userAddedInformation;

import app.account.added.AddedInformationFactory;
import added.AddedInformationModule;
import app.component.AppComponent;
import app.di14.DependencyProvider;
import com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteApiModule;
import com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteApiModule_ProvideUserAddedInformationRemoteApiFactory;
import com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.user.added.di.UserAddedInformationRepositoryModule;
import com.lorvarix.library.data.user.added.di.UserAddedInformationRepositoryModule_ProvideUserAddedInformationRepositoryFactory;
import com.lorvarix.library.domain.user.added.di.SetUserAddedInformationModule;
import com.lorvarix.library.domain.user.added.di.SetUserAddedInformationModule_ProvideSetUserAddedInformationFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class UserAddedInformationComponent implements ComponentBase {

    public final AppComponent appComponent;

    /**
     * Each DependencyProvider fetches one app-level object from appComponent, chosen by the
     * numeric key given in its constructor.
     */
    public DependencyProvider userDependency;

    public DependencyProvider storeDependency;

    public DependencyProvider serverDependency;

    public DependencyProvider localeDependency;

    public DependencyProvider cacheDependency;

    public RetrofitProvider retrofitProvider;

    public Provider userAddedInformationRemoteApiProvider;

    public Provider userAgreementRemoteApiProvider;

    public Provider userAddedInformationRemoteDataSourceProvider;

    public Provider userAddedInformationRepositoryProvider;

    public Provider setUserAddedInformationProvider;

    public Provider addedInformationProvider;

    /**
     * Every module-built provider is wrapped in DoubleCheck.provider. Its factory runs at most
     * once per component, and later get calls return that same instance.
     */
    public UserAddedInformationComponent(AddedInformationModule addedInformationModule, SetUserAddedInformationModule setUserAddedInformationModule, UserAddedInformationRepositoryModule userAddedInformationRepositoryModule, UserAgreementRemoteApiModule userAgreementRemoteApiModule, UserAddedInformationRemoteApiModule userAddedInformationRemoteApiModule, UserAddedInformationRemoteDataSourceModule userAddedInformationRemoteDataSourceModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.userDependency = new DependencyProvider(appComponent, 27);
        this.storeDependency = new DependencyProvider(appComponent, 25);
        this.serverDependency = new DependencyProvider(appComponent, 28);
        this.localeDependency = new DependencyProvider(appComponent, 24);
        this.cacheDependency = new DependencyProvider(appComponent, 26);
        RetrofitProvider retrofit = new RetrofitProvider(appComponent);
        this.retrofitProvider = retrofit;
        // Providers must be created in dependency order, because each factory receives provider
        // fields already assigned above it. Moving a line earlier would hand a null provider to
        // the factory that needs it.
        this.userAddedInformationRemoteApiProvider = DoubleCheck.provider(new UserAddedInformationRemoteApiModule_ProvideUserAddedInformationRemoteApiFactory(userAddedInformationRemoteApiModule, this.serverDependency, retrofit));
        Provider agreementApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.serverDependency, this.retrofitProvider));
        this.userAgreementRemoteApiProvider = agreementApi;
        // The data source needs both API providers, so it is built only after both are assigned.
        Provider dataSource = DoubleCheck.provider(new UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory(userAddedInformationRemoteDataSourceModule, this.userAddedInformationRemoteApiProvider, agreementApi));
        this.userAddedInformationRemoteDataSourceProvider = dataSource;
        Provider repository = DoubleCheck.provider(new UserAddedInformationRepositoryModule_ProvideUserAddedInformationRepositoryFactory(userAddedInformationRepositoryModule, this.cacheDependency, dataSource));
        this.userAddedInformationRepositoryProvider = repository;
        Provider setUserAddedInformation = DoubleCheck.provider(new SetUserAddedInformationModule_ProvideSetUserAddedInformationFactory(setUserAddedInformationModule, repository));
        this.setUserAddedInformationProvider = setUserAddedInformation;
        // The view-model factory is the last link. It needs four app-level dependencies plus the
        // set-information provider, which in turn reaches the repository, data source and APIs.
        this.addedInformationProvider = DoubleCheck.provider(new AddedInformationFactory(addedInformationModule, this.userDependency, this.storeDependency, this.serverDependency, this.localeDependency, setUserAddedInformation));
    }

    /** Hands the account information screen its view model factory, server and locale. */
    public void inject(settings.SettingsAccountInfoFragment fragment) {
        // The cast requires addedInformationProvider to yield a ViewModelProvider.Factory. Because
        // of DoubleCheck, repeated injections receive the same factory instance.
        fragment.setPresenterFactory((androidx.lifecycle.ViewModelProvider.Factory) addedInformationProvider.get());
        fragment.setServer((app.comic4.ServerEnvironment) serverDependency.get());
        fragment.setLocale((app.binding2.LocalePreferences) localeDependency.get());
    }
}
