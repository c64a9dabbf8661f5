/*
 * Builds the object graph for the recents feature by wiring module factories into providers from
 * the bottom up. The remote API and cache data sources feed one repository, the repository feeds
 * each use-case provider, and those use cases feed the preference use case and the presenter. All
 * wiring happens once in the constructor, and each field is assigned after every field it reads,
 * because a field that has not been assigned yet is still null when passed in. Apart from
 * switchingProvider, each stored provider is wrapped in DoubleCheck.provider, so within one
 * component each yields a single shared instance. Values from outside come from appComponent.
 */
package app.library.di;

import app.collections5.ComponentProvider;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory;
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule;
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule_ProvideRecentsRepositoryFactory;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsModule;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsModule_ProvideGetRecentsFactory;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsPreferenceModule;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsPreferenceModule_ProvideGetRecentsPreferenceFactory;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsChangedModule;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsChangedModule_ProvideGetStateRecentsChangedFactory;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsSearchModule;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsSearchModule_ProvideGetStateRecentsSearchFactory;
import com.lorvarix.library.domain.comic.recents.di.InitializeRecentsSearchModule;
import com.lorvarix.library.domain.comic.recents.di.InitializeRecentsSearchModule_ProvideInitializeRecentsSearchFactory;
import com.lorvarix.library.domain.comic.recents.di.RemoveRecentsModule;
import com.lorvarix.library.domain.comic.recents.di.RemoveRecentsModule_ProvideRemoveRecentsFactory;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule_ProvideSetRecentsChangedFactory;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsPreferenceModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsPreferenceModule_ProvideSetRecentsPreferenceFactory;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsSearchModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsSearchModule_ProvideSetRecentsSearchFactory;
import app.component.AppComponent;
import app.factory.BalanceComponentApi;
import javax.inject.Provider;
import app.recents.di.RecentsPreferenceProvider;
import app.recents.di.RecentsUseCaseDependencies;
import app.recents.di.RecentsUseCaseScope;
import app.recents.di.RecentsViewModelProvider;
import dagger.internal.DoubleCheck;

/**
 * Consumers read these public, non-final fields directly, and the fields are complete only once
 * the constructor returns. They use the raw Provider type, so every get() returns Object and
 * callers must cast the result.
 */
public final class RecentsComponent implements BalanceComponentApi {
    public Provider recentsRemoteApi;
    public Provider recentsRemoteDataSource;
    public Provider recentsCacheDataSource;
    public Provider recentsRepository;
    public Provider setRecentsPreference;
    public Provider getRecentsPreference;
    public Provider recentsPreferenceUseCase;
    public ComponentProvider switchingProvider;
    public Provider getRecents;
    public Provider removeRecents;
    public Provider setRecentsChanged;
    public Provider getStateRecentsChanged;
    public Provider initializeRecentsSearch;
    public Provider setRecentsSearch;
    public Provider getStateRecentsSearch;
    public Provider recentsPresenter;
    public final AppComponent appComponent;

    /**
     * Each module instance goes to exactly one factory. recentsUseCaseScope reaches only
     * recentsPresenter, and recentsUseCaseDependencies reaches only recentsPreferenceUseCase.
     */
    public RecentsComponent(
            RecentsUseCaseScope recentsUseCaseScope,
            RecentsUseCaseDependencies recentsUseCaseDependencies,
            GetRecentsModule getRecentsModule,
            RemoveRecentsModule removeRecentsModule,
            GetRecentsPreferenceModule getRecentsPreferenceModule,
            SetRecentsPreferenceModule setRecentsPreferenceModule,
            GetStateRecentsChangedModule getStateRecentsChangedModule,
            SetRecentsChangedModule setRecentsChangedModule,
            InitializeRecentsSearchModule initializeRecentsSearchModule,
            GetStateRecentsSearchModule getStateRecentsSearchModule,
            SetRecentsSearchModule setRecentsSearchModule,
            RecentsRepositoryModule recentsRepositoryModule,
            RecentsCacheDataSourceModule recentsCacheDataSourceModule,
            RecentsRemoteApiModule recentsRemoteApiModule,
            RecentsRemoteDataSourceModule recentsRemoteDataSourceModule,
            AppComponent appComponent) {

        this.appComponent = appComponent;

        // This is the root of the remote chain, since it reads only providers built over
        // appComponent, so it can come first. DoubleCheck builds the API on the first get() and
        // reuses it for every later call.
        this.recentsRemoteApi = DoubleCheck.provider(new RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory(recentsRemoteApiModule, new ComponentProvider(appComponent, 24), new RetrofitBuilderProvider(appComponent)));

        // This line reads recentsRemoteApi, so it must follow the assignment above. Swapped, the
        // factory would receive null.
        this.recentsRemoteDataSource = DoubleCheck.provider(new RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory(recentsRemoteDataSourceModule, recentsRemoteApi));

        // The cache side reads no other field, only three ComponentProvider instances over
        // appComponent with the arguments 21, 20 and 22. They are passed by position, so their
        // order must match the factory's parameters.
        this.recentsCacheDataSource = DoubleCheck.provider(new RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory(recentsCacheDataSourceModule, new ComponentProvider(appComponent, 21), new ComponentProvider(appComponent, 20), new ComponentProvider(appComponent, 22)));

        // Joins the remote and cache chains. Every use case below reads this field, so getRecents,
        // removeRecents and the rest all reach the same cached repository instance.
        this.recentsRepository = DoubleCheck.provider(new RecentsRepositoryModule_ProvideRecentsRepositoryFactory(recentsRepositoryModule, recentsRemoteDataSource, recentsCacheDataSource));

        this.setRecentsPreference = DoubleCheck.provider(new SetRecentsPreferenceModule_ProvideSetRecentsPreferenceFactory(setRecentsPreferenceModule, recentsRepository));

        this.getRecentsPreference = DoubleCheck.provider(new GetRecentsPreferenceModule_ProvideGetRecentsPreferenceFactory(getRecentsPreferenceModule, recentsRepository));

        // Must follow setRecentsPreference and getRecentsPreference. getRecentsPreference is also
        // passed to recentsPresenter, so both consumers share its single cached instance.
        this.recentsPreferenceUseCase = DoubleCheck.provider(new RecentsPreferenceProvider(recentsUseCaseDependencies, setRecentsPreference, getRecentsPreference));

        // Unlike the neighbouring fields, this ComponentProvider is stored without DoubleCheck.provider
        // wrapping.
        this.switchingProvider = new ComponentProvider(appComponent, 23);

        // These seven use-case providers each read only recentsRepository. Their order among
        // themselves is free, but all must be assigned before recentsPresenter is built.
        this.getRecents = DoubleCheck.provider(new GetRecentsModule_ProvideGetRecentsFactory(getRecentsModule, recentsRepository));

        this.removeRecents = DoubleCheck.provider(new RemoveRecentsModule_ProvideRemoveRecentsFactory(removeRecentsModule, recentsRepository));

        this.setRecentsChanged = DoubleCheck.provider(new SetRecentsChangedModule_ProvideSetRecentsChangedFactory(setRecentsChangedModule, recentsRepository));

        this.getStateRecentsChanged = DoubleCheck.provider(new GetStateRecentsChangedModule_ProvideGetStateRecentsChangedFactory(getStateRecentsChangedModule, recentsRepository));

        this.initializeRecentsSearch = DoubleCheck.provider(new InitializeRecentsSearchModule_ProvideInitializeRecentsSearchFactory(initializeRecentsSearchModule, recentsRepository));

        this.setRecentsSearch = DoubleCheck.provider(new SetRecentsSearchModule_ProvideSetRecentsSearchFactory(setRecentsSearchModule, recentsRepository));

        this.getStateRecentsSearch = DoubleCheck.provider(new GetStateRecentsSearchModule_ProvideGetStateRecentsSearchFactory(getStateRecentsSearchModule, recentsRepository));

        // Comes last because it reads switchingProvider, getRecentsPreference and the seven
        // use-case fields above. Repeated get() calls return the first result again.
        this.recentsPresenter = DoubleCheck.provider(new RecentsViewModelProvider(recentsUseCaseScope, switchingProvider, getRecents, removeRecents, getRecentsPreference, setRecentsChanged, getStateRecentsChanged, initializeRecentsSearch, setRecentsSearch, getStateRecentsSearch));
    }

}
