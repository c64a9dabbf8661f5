/*
 * Builds the graph of providers for the ZaldaRo feature and the banner feature from the app
 * component and the given modules. Each chain starts from app-level dependencies fetched through
 * DependencyProvider or RetrofitProvider and passes through repository and use-case factories.
 * Every factory is wrapped by DoubleCheck.provider, so it creates its value once and then returns
 * that same value. Both chains are fully built in the constructor, and the order of steps matters
 * because each factory takes the provider built just before it.
 */
package banner.di;

import bannerfactory.BannerViewModelDependencies;
import app.factory.banner.BannerViewModelFactory;
import app.component.AppComponent;
import app.di14.DependencyProvider;
import javax.inject.Provider;
import app.series.recent.ZaldaRoDependencies;
import app.series.recent.ZaldaRoStateProvider;
import dagger.internal.DoubleCheck;

import com.lorvarix.library.data.banner.di.BannerRepositoryModule;
import com.lorvarix.library.data.banner.di.BannerRepositoryModule_ProvideBannerRepositoryFactory;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiModule_ProvideBannerRemoteApiFactory;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory;
import com.lorvarix.library.data.series.recent.di.ZaldaRoRepositoryModule;
import com.lorvarix.library.data.series.recent.di.ZaldaRoRepositoryModule_ProvideZaldaRoRepositoryFactory;
import com.lorvarix.library.domain.banner.di.GetBannersModule;
import com.lorvarix.library.domain.banner.di.GetBannersModule_ProvideGetBannersFactory;
import com.lorvarix.library.domain.series.recent.di.GetStateZaldaRoPreferenceModule;
import com.lorvarix.library.domain.series.recent.di.GetStateZaldaRoPreferenceModule_ProvideGetStateZaldaRoPreferenceFactory;
import com.lorvarix.library.domain.series.recent.di.SetZaldaRoPreferenceModule;
import com.lorvarix.library.domain.series.recent.di.SetZaldaRoPreferenceModule_ProvideSetZaldaRoPreferenceFactory;

public final class BannerComponentImpl implements BannerComponent {
    public final AppComponent holder;
    public Provider zaldaRoUseCase;
    public DependencyProvider repositoryProvider;
    public Provider zaldaRoRepository;
    public Provider setZaldaRoPreference;
    public Provider getStateZaldaRoPreference;
    public Provider bannerRemoteApi;
    public Provider bannerRemoteDataSource;
    public Provider bannerRepository;
    public Provider getBanners;
    public Provider bannerUseCase;
    public DependencyProvider bannerUseCaseProvider;

    @SuppressWarnings("unchecked")
    public BannerComponentImpl(ZaldaRoDependencies zaldaRoDependencies, BannerViewModelDependencies bannerViewModelDependencies,
                               GetBannersModule getBannersModule, SetZaldaRoPreferenceModule setZaldaRoPreferenceModule,
                               GetStateZaldaRoPreferenceModule getStateZaldaRoPreferenceModule, BannerRepositoryModule bannerRepositoryModule,
                               ZaldaRoRepositoryModule zaldaRoRepositoryModule, BannerRemoteApiModule bannerRemoteApiModule,
                               BannerRemoteDataSourceModule bannerRemoteDataSourceModule, AppComponent appComponent){
        DependencyProvider dependencyProvider;
        RetrofitProvider retrofitProvider;
        this.holder = appComponent;
        // repositoryProvider is shared by both chains: it goes to ZaldaRoStateProvider and to
        // BannerViewModelFactory.
        this.repositoryProvider = new DependencyProvider(appComponent, 9);
        dependencyProvider = new DependencyProvider(appComponent,  8);
        Provider factory = new ZaldaRoRepositoryModule_ProvideZaldaRoRepositoryFactory(zaldaRoRepositoryModule, dependencyProvider);
        // DoubleCheck makes the repository a single instance within this component, so the set and
        // get-state preference use cases below share one repository.
        Provider scoped = DoubleCheck.provider(factory);
        this.zaldaRoRepository = scoped;
        factory = new SetZaldaRoPreferenceModule_ProvideSetZaldaRoPreferenceFactory(setZaldaRoPreferenceModule, scoped);
        Provider otherScoped = DoubleCheck.provider(factory);
        this.setZaldaRoPreference = otherScoped;
        // scoped is reassigned below to the get-state use case, while otherScoped holds the set
        // use case; both go to ZaldaRoStateProvider in that order.
        scoped = this.zaldaRoRepository;
        factory = new GetStateZaldaRoPreferenceModule_ProvideGetStateZaldaRoPreferenceFactory(getStateZaldaRoPreferenceModule, scoped);
        scoped = DoubleCheck.provider(factory);
        this.getStateZaldaRoPreference = scoped;
        // ZaldaRoStateProvider receives the dependencies object, the shared repositoryProvider,
        // the set use case and the get-state use case, and its scoped wrapper becomes
        // zaldaRoUseCase.
        factory = new ZaldaRoStateProvider(zaldaRoDependencies,repositoryProvider, otherScoped, scoped);
        otherScoped = DoubleCheck.provider(factory);
        this.zaldaRoUseCase = otherScoped;
        this.bannerUseCaseProvider = new DependencyProvider(appComponent, 11);
        dependencyProvider = new DependencyProvider(appComponent, 10);
        // RetrofitProvider supplies the app's Retrofit builder, which the remote API factory takes
        // together with the app-level dependency fetched just before it.
        retrofitProvider = new RetrofitProvider(appComponent);
        Provider p = new BannerRemoteApiModule_ProvideBannerRemoteApiFactory(bannerRemoteApiModule, dependencyProvider, retrofitProvider);
        p = DoubleCheck.provider(p);
        this.bannerRemoteApi = p;
        // From here p is reused for each stage in turn: remote data source, repository and
        // get-banners use case, each wrapping the previous scoped provider.
        p = new BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory(bannerRemoteDataSourceModule, p);
        p = DoubleCheck.provider(p);
        this.bannerRemoteDataSource = p;
        p = new BannerRepositoryModule_ProvideBannerRepositoryFactory(bannerRepositoryModule, p);
        p = DoubleCheck.provider(p);
        this.bannerRepository = p;
        p = new GetBannersModule_ProvideGetBannersFactory(getBannersModule, p);
        p = DoubleCheck.provider(p);
        this.getBanners = p;
        // The view model factory gets the shared repositoryProvider, bannerUseCaseProvider and the
        // scoped get-banners use case held in p, and its own scoped provider is stored as
        // bannerUseCase.
        this.bannerUseCase = DoubleCheck.provider(new BannerViewModelFactory(bannerViewModelDependencies, repositoryProvider, bannerUseCaseProvider, p));
    }

}
