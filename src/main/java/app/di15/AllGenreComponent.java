/*
 * Builds, in its constructor, the providers of a dependency graph from the passed-in modules and
 * the app component, assigning each provider only after every provider it takes. A free-content
 * chain (remote API, remote data source, cache data source) feeds one free repository, which backs
 * both the get and the set free-preference use cases. A user chain (user and user-agreement remote
 * APIs, user remote data source, user repository) feeds the adult-preference sync. allGenreUseCase
 * and viewModelFactory both join genreProvider with parts of these chains, and most links are
 * DoubleCheck providers, each creating its instance once and reusing it.
 */
package app.di15;

import app.component.AppComponent;
import app.home.FreeGenresModule;
import app.home.FreeGenresProvider;
import app.home.MainNavigationModule;
import app.home.MainNavigationProvider;
import app.support.AppUtils;
import com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule;
import com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory;
import com.lorvarix.library.data.free.di.FreeRepositoryModule;
import com.lorvarix.library.data.free.di.FreeRepositoryModule_ProvideFreeRepositoryFactory;
import com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule;
import com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule_ProvideFreeRemoteApiFactory;
import com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory;
import com.lorvarix.library.domain.free.di.GetFreePreferenceModule;
import com.lorvarix.library.domain.free.di.GetFreePreferenceModule_ProvideGetFreePreferenceFactory;
import com.lorvarix.library.domain.free.di.SetFreePreferenceModule;
import com.lorvarix.library.domain.free.di.SetFreePreferenceModule_ProvideSetFreePreferenceFactory;
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule;
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule_ProvideGetGenresWithAllFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class AllGenreComponent implements AllGenreGraph {
	/**
	 * Shared by allGenreUseCase and viewModelFactory, so both factories receive this same
	 * ProviderSwitch object.
	 */
	public ProviderSwitch genreProvider;
	public ProviderSwitch userRemoteProvider;
	/**
	 * Returns the app component's Retrofit.Builder; the free remote API and both user remote APIs
	 * each take it together with userRemoteProvider.
	 */
	public RetrofitProviderB retrofitProvider;
	public Provider freeRemoteApi;
	public Provider freeRemoteDataSource;
	public Provider freeCacheDataSource;
	/**
	 * Read by both freePreference and setFreePreference; being a DoubleCheck provider, it gives
	 * both use cases one repository instance for this component's lifetime.
	 */
	public Provider freeRepository;
	public Provider freePreference;
	public Provider allGenres;
	public Provider allGenreUseCase;
	public ProviderSwitch userRepositoryProvider;
	public Provider userRemoteApi;
	public Provider userAgreementRemoteApi;
	public Provider userRemote;
	public Provider userRepository;
	public Provider userAdultPreference;
	public Provider mainNavigationState;
	public Provider setFreePreference;
	public Provider viewModelFactory;

	/**
	 * Assignment order is a precondition: a field is null until its own assignment, so building a
	 * factory before a provider it takes would capture null. For example freeRepository must
	 * follow freeRemoteDataSource and freeCacheDataSource, and viewModelFactory comes last because
	 * it reads five earlier fields.
	 */
	public AllGenreComponent(
			MainNavigationModule mainNavigationModule,
			FreeGenresModule freeGenresModule,
			SyncUserAdultPreferenceModule syncUserAdultPreferenceModule,
			GetStateMainNavigationModule getStateMainNavigationModule,
			GetGenresWithAllModule getGenresWithAllModule,
			SetFreePreferenceModule setFreePreferenceModule,
			GetFreePreferenceModule getFreePreferenceModule,
			UserRepositoryModule userRepositoryModule,
			FreeRepositoryModule freeRepositoryModule,
			FreeCacheDataSourceModule freeCacheDataSourceModule,
			FreeRemoteApiModule freeRemoteApiModule,
			FreeRemoteDataSourceModule freeRemoteDataSourceModule,
			UserRemoteApiModule userRemoteApiModule,
			UserRemoteDataSourceModule userRemoteDataSourceModule,
			UserAgreementRemoteApiModule userAgreementRemoteApiModule,
			AppComponent app
	) {
		this.genreProvider = new ProviderSwitch(app, 19);
		this.userRemoteProvider = new ProviderSwitch(app, 20);
		this.retrofitProvider = new RetrofitProviderB(app);
		// DoubleCheck.provider defers the wrapped factory to the first get() and returns that same
		// instance on every later call.
		this.freeRemoteApi = DoubleCheck.provider(new FreeRemoteApiModule_ProvideFreeRemoteApiFactory(freeRemoteApiModule, this.userRemoteProvider, this.retrofitProvider));
		this.freeRemoteDataSource = DoubleCheck.provider(new FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory(freeRemoteDataSourceModule, this.freeRemoteApi));
		// The cache data source's input is a ProviderSwitch held only in a local, since nothing
		// else in this graph takes it; allGenresSource and navigationSource follow the same
		// pattern.
		ProviderSwitch freeCacheSource = new ProviderSwitch(app, 16);
		this.freeCacheDataSource = DoubleCheck.provider(new FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory(freeCacheDataSourceModule, freeCacheSource));
		this.freeRepository = DoubleCheck.provider(new FreeRepositoryModule_ProvideFreeRepositoryFactory(freeRepositoryModule, this.freeRemoteDataSource, this.freeCacheDataSource));
		this.freePreference = DoubleCheck.provider(new GetFreePreferenceModule_ProvideGetFreePreferenceFactory(getFreePreferenceModule, this.freeRepository));
		ProviderSwitch allGenresSource = new ProviderSwitch(app, 17);
		this.allGenres = DoubleCheck.provider(new GetGenresWithAllModule_ProvideGetGenresWithAllFactory(getGenresWithAllModule, allGenresSource));
		// Needs genreProvider, freePreference and allGenres, so all three are assigned above it.
		this.allGenreUseCase = DoubleCheck.provider(new FreeGenresProvider(freeGenresModule, this.genreProvider, this.freePreference, this.allGenres));
		this.userRepositoryProvider = new ProviderSwitch(app, 18);
		// userRemoteApi and userAgreementRemoteApi must both exist before userRemote, which
		// combines them through AppUtils.
		this.userRemoteApi = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.userRemoteProvider, this.retrofitProvider));
		this.userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.userRemoteProvider, this.retrofitProvider));
		// userRemote and userAdultPreference come from AppUtils helpers rather than
		// DoubleCheck.provider.
		this.userRemote = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
		// Takes userRemote, assigned just above, plus userRepositoryProvider.
		this.userRepository = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userRepositoryProvider, this.userRemote));
		this.userAdultPreference = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, this.userRepository);
		ProviderSwitch navigationSource = new ProviderSwitch(app, 15);
		this.mainNavigationState = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, navigationSource));
		this.setFreePreference = DoubleCheck.provider(new SetFreePreferenceModule_ProvideSetFreePreferenceFactory(setFreePreferenceModule, this.freeRepository));
		// Built last: it takes genreProvider, the adult-preference sync, the navigation state and
		// both free-preference use cases, so each of those must already be assigned.
		this.viewModelFactory = DoubleCheck.provider(MainNavigationProvider.create(mainNavigationModule, this.genreProvider, this.userAdultPreference, this.mainNavigationState, this.freePreference, this.setFreePreference));
	}
}
