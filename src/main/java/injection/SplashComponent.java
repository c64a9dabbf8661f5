/*
 * Wires the splash screen's two use-case chains by hand and injects two check view models into
 * SplashActivity. Each chain layers a remote API, data source, repository and use case, each layer
 * reading the one below through a provider. The server and Retrofit builder come from the app
 * component. create(context) builds the modules and returns null without an app component;
 * inject(activity) then pulls the use cases, which builds each chain on first use.
 */
package injection;

import android.content.Context;

import com.lorvarix.library.data.appversion.di.DondogRepositoryActivityModule;
import com.lorvarix.library.data.appversion.di.DondogRepositoryActivityModule_ProvideDondogRepositoryFactory;
import com.lorvarix.library.data.remote.appversion.di.AppVersionRemoteApiActivityModule;
import com.lorvarix.library.data.remote.appversion.di.AppVersionRemoteApiActivityModule_ProvideAppVersionRemoteApiFactory;
import com.lorvarix.library.data.remote.appversion.di.AppVersionRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.appversion.di.AppVersionRemoteDataSourceActivityModule_ProvideAppVersionRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource;
import com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteApiModule;
import com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory;
import com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteDataSourceModule;
import com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory;
import com.lorvarix.library.data.service.status.DefaultServiceStatusRepository;
import com.lorvarix.library.domain.appversion.GetAppVersion;
import com.lorvarix.library.domain.appversion.di.GetAppVersionActivityModule;
import com.lorvarix.library.domain.appversion.di.GetAppVersionActivityModule_ProvideGetAppVersionFactory;
import com.lorvarix.library.domain.service.status.DefaultGetServiceStatus;
import com.lorvarix.library.domain.service.status.GetServiceStatus;
import com.lorvarix.ui.splash.SplashActivity;

import app.component.AppComponent;
import app.component.AppComponentsKt;
import check.ServiceCheckViewModel;
import check.UpdateCheckViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The splash screen's component: the service status and app version chains, each from its remote
 * API to its use case, on the server and Retrofit builder of the app component.
 */
public final class SplashComponent {
    public final AppComponent appComponent;
    public Provider serverProvider;
    public Provider retrofitBuilderProvider;
    /**
     * Every provider from here on is wrapped in DoubleCheck, so each layer is created once per
     * SplashComponent and shared by the layer above it.
     */
    public Provider serviceStatusRemoteApiProvider;
    public Provider serviceStatusRemoteDataSourceProvider;
    public Provider serviceStatusRepositoryProvider;
    public Provider getServiceStatusProvider;
    public Provider appVersionRemoteApiProvider;
    public Provider appVersionRemoteDataSourceProvider;
    public Provider dondogRepositoryProvider;
    public Provider getAppVersionProvider;

    public SplashComponent(ServiceStatusRemoteApiModule serviceStatusRemoteApiModule,
            ServiceStatusRemoteDataSourceModule serviceStatusRemoteDataSourceModule,
            AppVersionRemoteApiActivityModule appVersionRemoteApiActivityModule,
            AppVersionRemoteDataSourceActivityModule appVersionRemoteDataSourceActivityModule,
            DondogRepositoryActivityModule dondogRepositoryActivityModule,
            GetAppVersionActivityModule getAppVersionActivityModule,
            AppComponent appComponent) {
        this.appComponent = appComponent;
        // Both read the app component on each get, as the generated component providers do.
        this.serverProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.getServerApi());
        this.retrofitBuilderProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.getRetrofitBuilder());
        // The API factory gets the two providers that are not memoized, so the server and Retrofit
        // builder are read when the API is first created, and DoubleCheck then keeps that API.
        this.serviceStatusRemoteApiProvider = DoubleCheck.provider(ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory.create(serviceStatusRemoteApiModule, serverProvider, retrofitBuilderProvider));
        this.serviceStatusRemoteDataSourceProvider = DoubleCheck.provider(ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory.create(serviceStatusRemoteDataSourceModule, serviceStatusRemoteApiProvider));
        // Repository and use case are built with plain lambdas; each cast relies on the layer
        // below yielding exactly that type.
        Provider serviceStatusRepository = () -> new DefaultServiceStatusRepository((ServiceStatusRemoteDataSource) serviceStatusRemoteDataSourceProvider.get());
        this.serviceStatusRepositoryProvider = DoubleCheck.provider(serviceStatusRepository);
        Provider getServiceStatus = () -> new DefaultGetServiceStatus((DefaultServiceStatusRepository) serviceStatusRepositoryProvider.get());
        this.getServiceStatusProvider = DoubleCheck.provider(getServiceStatus);
        // The app version chain shares only the server and Retrofit providers with the status
        // chain; its API, data source, Dondog repository and use case are separate single
        // instances of this component.
        this.appVersionRemoteApiProvider = DoubleCheck.provider(new AppVersionRemoteApiActivityModule_ProvideAppVersionRemoteApiFactory(appVersionRemoteApiActivityModule, serverProvider, retrofitBuilderProvider));
        this.appVersionRemoteDataSourceProvider = DoubleCheck.provider(new AppVersionRemoteDataSourceActivityModule_ProvideAppVersionRemoteDataSourceFactory(appVersionRemoteDataSourceActivityModule, appVersionRemoteApiProvider));
        this.dondogRepositoryProvider = DoubleCheck.provider(new DondogRepositoryActivityModule_ProvideDondogRepositoryFactory(dondogRepositoryActivityModule, appVersionRemoteDataSourceProvider));
        // Construction wires providers only and creates nothing; the first get on
        // getAppVersionProvider builds its whole chain down to the API.
        this.getAppVersionProvider = DoubleCheck.provider(new GetAppVersionActivityModule_ProvideGetAppVersionFactory(getAppVersionActivityModule, dondogRepositoryProvider));
    }

    /** Null when the context's application holds no app component. */
    public static SplashComponent create(Context context) {
        AppComponent appComponent = AppComponentsKt.getAppComponent(context);
        if (appComponent == null) {
            return null;
        }
        // Each module is new per component, so two splash components share no chain instance.
        return new SplashComponent(new ServiceStatusRemoteApiModule(), new ServiceStatusRemoteDataSourceModule(),
                new AppVersionRemoteApiActivityModule(), new AppVersionRemoteDataSourceActivityModule(),
                new DondogRepositoryActivityModule(), new GetAppVersionActivityModule(), appComponent);
    }

    /**
     * Both view models are new on every inject, but the use cases they receive are the component's
     * memoized ones, so a second inject reuses the same chains.
     */
    public void inject(SplashActivity activity) {
        activity.setServiceCheckViewModel(new ServiceCheckViewModel((GetServiceStatus) getServiceStatusProvider.get()));
        // Shared preferences and the auth repository are read from the app component at inject
        // time, and a null from either fails here before the activity receives a view model.
        activity.setUpdateCheckViewModel(new UpdateCheckViewModel(
                Preconditions.checkNotNullFromComponent(appComponent.getSharedPreferences()),
                Preconditions.checkNotNullFromComponent(appComponent.getAuthRepository()),
                (GetAppVersion) getAppVersionProvider.get()));
    }
}
