/*
 * Assembles the providers behind ZaldaRoFragment and fills that fragment's fields through inject.
 * The constructor wires module factories from the bottom up, assigning each field after the fields
 * it reads. Every stored provider except zaldaRoSwitchingProvider is wrapped in
 * DoubleCheck.provider, so its first result is cached for the life of this component. Outside
 * values come from appComponent through DependencyProvider instances. inject reads the server from
 * appComponent and casts the results of the two top-level use cases to ViewModelProvider.Factory,
 * so it works only on a fully constructed component.
 */
package app.zaldaro;

import com.lorvarix.library.data.remote.series.recent.comic.di.ZaldaRoComicRemoteApiModule;
import com.lorvarix.library.data.remote.series.recent.comic.di.ZaldaRoComicRemoteApiModule_ProvideZaldaRoComicRemoteApiFactory;
import com.lorvarix.library.data.remote.series.recent.comic.di.ZaldaRoComicRemoteDataSourceModule;
import com.lorvarix.library.data.remote.series.recent.comic.di.ZaldaRoComicRemoteDataSourceModule_ProvideZaldaRoComicRemoteDataSourceFactory;
import com.lorvarix.library.data.series.recent.comic.di.ZaldaRoComicRepositoryModule;
import com.lorvarix.library.data.series.recent.comic.di.ZaldaRoComicRepositoryModule_ProvideZaldaRoComicRepositoryFactory;
import com.lorvarix.library.data.series.recent.di.ZaldaRoRepositoryModule;
import com.lorvarix.library.data.series.recent.di.ZaldaRoRepositoryModule_ProvideZaldaRoRepositoryFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.series.recent.comic.di.GetZaldaRoComicOrderModule;
import com.lorvarix.library.domain.series.recent.comic.di.GetZaldaRoComicOrderModule_ProvideGetZaldaRoComicOrderFactory;
import com.lorvarix.library.domain.series.recent.comic.di.GetZaldaRoComicPagingModule;
import com.lorvarix.library.domain.series.recent.comic.di.GetZaldaRoComicPagingModule_ProvideGetZaldaRoComicPagingFactory;
import com.lorvarix.library.domain.series.recent.comic.di.SetZaldaRoComicOrderModule;
import com.lorvarix.library.domain.series.recent.comic.di.SetZaldaRoComicOrderModule_ProvideSetZaldaRoComicOrderFactory;
import com.lorvarix.library.domain.series.recent.di.GetStateZaldaRoPreferenceModule;
import com.lorvarix.library.domain.series.recent.di.GetStateZaldaRoPreferenceModule_ProvideGetStateZaldaRoPreferenceFactory;
import com.lorvarix.library.domain.series.recent.di.SetZaldaRoPreferenceModule;
import com.lorvarix.library.domain.series.recent.di.SetZaldaRoPreferenceModule_ProvideSetZaldaRoPreferenceFactory;
import comic.RecentSeriesComicUseCaseDependencies;
import app.fennobex.ZaldaRoComicUseCase;
import app.component.AppComponent;
import app.di14.DependencyProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.series.recent.ZaldaRoDependencies;
import app.series.recent.ZaldaRoStateProvider;

/**
 * Holds two independent chains. One is preference state on zaldaRoRepository, the other is
 * comic listing on zaldaRoComicRepository. Both use-case factories share
 * zaldaRoSwitchingProvider.
 */
public final class ZaldaRoComponent implements ZaldaRoInjector {
    /**
     * The fields use the raw Provider type, so get() returns Object and callers such as inject
     * must cast it.
     */
    public DependencyProvider zaldaRoSwitchingProvider;
    public Provider zaldaRoRepository;
    public Provider setZaldaRoPreference;
    public Provider getStateZaldaRoPreference;
    public Provider zaldaRoPreferenceUseCase;
    public Provider getGenres;
    public Provider zaldaRoComicRemoteApi;
    public Provider zaldaRoComicRemoteDataSource;
    public Provider zaldaRoComicRepository;
    public Provider setZaldaRoComicOrder;
    public Provider getZaldaRoComicOrder;
    public Provider getZaldaRoComicPaging;
    public Provider zaldaRoComicUseCase;
    public final AppComponent appComponent;

    /**
     * Each module object goes to exactly one factory. zaldaRoDependencies reaches only
     * zaldaRoPreferenceUseCase, and zaldaRoComicUseCaseDependencies reaches only
     * zaldaRoComicUseCase.
     */
    public ZaldaRoComponent(
            ZaldaRoDependencies zaldaRoDependencies,
            RecentSeriesComicUseCaseDependencies zaldaRoComicUseCaseDependencies,
            GetGenresModule getGenresModule,
            SetZaldaRoPreferenceModule setZaldaRoPreferenceModule,
            GetStateZaldaRoPreferenceModule getStateZaldaRoPreferenceModule,
            SetZaldaRoComicOrderModule setZaldaRoComicOrderModule,
            GetZaldaRoComicOrderModule getZaldaRoComicOrderModule,
            GetZaldaRoComicPagingModule getZaldaRoComicPagingModule,
            ZaldaRoRepositoryModule zaldaRoRepositoryModule,
            ZaldaRoComicRepositoryModule zaldaRoComicRepositoryModule,
            ZaldaRoComicRemoteApiModule zaldaRoComicRemoteApiModule,
            ZaldaRoComicRemoteDataSourceModule zaldaRoComicRemoteDataSourceModule,
            AppComponent appComponent) {

        this.appComponent = appComponent;
        // Assigned first because both zaldaRoPreferenceUseCase and zaldaRoComicUseCase
        // take it. Unlike the other providers, it is stored without DoubleCheck.provider wrapping.
        this.zaldaRoSwitchingProvider = new DependencyProvider(appComponent, 15);

        // Reads only a DependencyProvider over appComponent, so it can open the preference chain.
        // Both preference use cases below read it and share one cached repository.
        this.zaldaRoRepository = DoubleCheck.provider(new ZaldaRoRepositoryModule_ProvideZaldaRoRepositoryFactory(zaldaRoRepositoryModule, new DependencyProvider(appComponent, 14)));

        this.setZaldaRoPreference = DoubleCheck.provider(new SetZaldaRoPreferenceModule_ProvideSetZaldaRoPreferenceFactory(setZaldaRoPreferenceModule, zaldaRoRepository));

        this.getStateZaldaRoPreference = DoubleCheck.provider(new GetStateZaldaRoPreferenceModule_ProvideGetStateZaldaRoPreferenceFactory(getStateZaldaRoPreferenceModule, zaldaRoRepository));

        // Must follow setZaldaRoPreference and getStateZaldaRoPreference, since both are
        // passed in. Reordering would hand the factory null.
        this.zaldaRoPreferenceUseCase = DoubleCheck.provider(new ZaldaRoStateProvider(zaldaRoDependencies, zaldaRoSwitchingProvider, setZaldaRoPreference, getStateZaldaRoPreference));

        // Depends only on appComponent, not on either repository, and is consumed only by
        // zaldaRoComicUseCase.
        this.getGenres = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, new DependencyProvider(appComponent, 12)));

        // The builder comes through ZaldaRoRetrofitBuilderProvider, so appComponent must be
        // an AppComponent2 whenever that builder is requested.
        this.zaldaRoComicRemoteApi = DoubleCheck.provider(new ZaldaRoComicRemoteApiModule_ProvideZaldaRoComicRemoteApiFactory(zaldaRoComicRemoteApiModule, new DependencyProvider(appComponent, 16), new ZaldaRoRetrofitBuilderProvider(appComponent)));

        this.zaldaRoComicRemoteDataSource = DoubleCheck.provider(new ZaldaRoComicRemoteDataSourceModule_ProvideZaldaRoComicRemoteDataSourceFactory(zaldaRoComicRemoteDataSourceModule, zaldaRoComicRemoteApi));

        // Needs zaldaRoComicRemoteDataSource, which in turn needs zaldaRoComicRemoteApi.
        // Both must be assigned before this line.
        this.zaldaRoComicRepository = DoubleCheck.provider(new ZaldaRoComicRepositoryModule_ProvideZaldaRoComicRepositoryFactory(zaldaRoComicRepositoryModule, zaldaRoComicRemoteDataSource, new DependencyProvider(appComponent, 13)));

        // The three comic use cases each read zaldaRoComicRepository and share its single cached
        // instance. Their order among themselves is free, but all must be assigned before
        // zaldaRoComicUseCase.
        this.setZaldaRoComicOrder = DoubleCheck.provider(new SetZaldaRoComicOrderModule_ProvideSetZaldaRoComicOrderFactory(setZaldaRoComicOrderModule, zaldaRoComicRepository));

        this.getZaldaRoComicOrder = DoubleCheck.provider(new GetZaldaRoComicOrderModule_ProvideGetZaldaRoComicOrderFactory(getZaldaRoComicOrderModule, zaldaRoComicRepository));

        this.getZaldaRoComicPaging = DoubleCheck.provider(new GetZaldaRoComicPagingModule_ProvideGetZaldaRoComicPagingFactory(getZaldaRoComicPagingModule, zaldaRoComicRepository));

        // Comes last because it reads zaldaRoSwitchingProvider, getGenres and the three comic use
        // cases. ZaldaRoComicUseCase is passed straight to DoubleCheck.provider, so it serves here
        // as the Provider itself.
        this.zaldaRoComicUseCase = DoubleCheck.provider(new ZaldaRoComicUseCase(zaldaRoComicUseCaseDependencies, zaldaRoSwitchingProvider, getGenres, setZaldaRoComicOrder, getZaldaRoComicOrder, getZaldaRoComicPaging));
    }

    /**
     * Because both use-case fields are memoized, every fragment injected by one component receives
     * the same two factory objects. Each cast throws ClassCastException if the provider yields
     * something other than a ViewModelProvider.Factory.
     */
    @Override
    public void inject(app.zaldaro.ui.ZaldaRoFragment fragment) {
        fragment.server = appComponent.getServer();
        // The parent factory comes from the preference chain and the child factory from the comic
        // chain, so the fragment holds one factory from each chain.
        fragment.parentPresenterFactory = (androidx.lifecycle.ViewModelProvider.Factory) zaldaRoPreferenceUseCase.get();
        fragment.presenterFactory = (androidx.lifecycle.ViewModelProvider.Factory) zaldaRoComicUseCase.get();
    }
}
