/*
 * Builds, in its constructor, the providers of a dependency graph from the passed-in modules and
 * the app component, assigning each provider only after every provider it takes. A free-content
 * chain (remote API, remote data source, cache data source) feeds one free repository, which backs
 * free-comics paging and both the get and the set free-preference use cases. A user chain (user
 * and user-agreement remote APIs, user remote data source, user repository) feeds the
 * adult-preference sync. genreUseCase and viewModelFactory join genreProvider with parts of these
 * chains, and most links are DoubleCheck providers, each creating its instance once and reusing
 * it.
 */
package app.di15;

import app.component.AppComponent;
import app.home.FreeComicsModule;
import app.home.FreeComicsProvider;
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
import com.lorvarix.library.domain.free.di.GetFreeComicsPagingModule;
import com.lorvarix.library.domain.free.di.GetFreeComicsPagingModule_ProvideGetFreeComicsPagingFactory;
import com.lorvarix.library.domain.free.di.GetFreePreferenceModule;
import com.lorvarix.library.domain.free.di.GetFreePreferenceModule_ProvideGetFreePreferenceFactory;
import com.lorvarix.library.domain.free.di.SetFreePreferenceModule;
import com.lorvarix.library.domain.free.di.SetFreePreferenceModule_ProvideSetFreePreferenceFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class GenreComponent implements GenreGraph {
	/**
	 * Stored on the instance, although the constructor passes its app parameter directly to each
	 * ProviderSwitch and to retrofitProvider.
	 */
	public final AppComponent app;
	public ProviderSwitch genreProvider;
	public Provider genres;
	/**
	 * Passed to the free remote API and to both user remote APIs, each time together with
	 * retrofitProvider.
	 */
	public ProviderSwitch genreRemoteProvider;
	public RetrofitProvider retrofitProvider;
	public Provider freeRemoteApi;
	public Provider freeRemoteDataSource;
	public Provider freeCacheDataSource;
	/**
	 * Backs three use cases, freeComicsPaging, freePreference and setFreePreference; as a
	 * DoubleCheck provider it gives all of them one repository instance for this component's
	 * lifetime.
	 */
	public Provider freeRepository;
	public Provider freeComicsPaging;
	public Provider genreUseCase;
	public ProviderSwitch userRepositoryProvider;
	public Provider userRemoteApi;
	public Provider userAgreementRemoteApi;
	public Provider userRemote;
	public Provider userRepository;
	public Provider userAdultPreference;
	public Provider mainNavigationState;
	public Provider freePreference;
	public Provider setFreePreference;
	public Provider viewModelFactory;

	/**
	 * Assignment order is a precondition: each field stays null until assigned, so a factory must
	 * be built after every provider it takes. For example freeRepository needs
	 * freeRemoteDataSource and freeCacheDataSource first, and genreUseCase needs genres and
	 * freeComicsPaging first.
	 */
	public GenreComponent(
			MainNavigationModule mainNavigationModule,
			FreeComicsModule freeComicsModule,
			SyncUserAdultPreferenceModule syncUserAdultPreferenceModule,
			GetStateMainNavigationModule getStateMainNavigationModule,
			GetGenresModule getGenresModule,
			GetFreeComicsPagingModule getFreeComicsPagingModule,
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
		this.app = app;
		this.genreProvider = new ProviderSwitch(app, 13);
		ProviderSwitch genresSource = new ProviderSwitch(app, 11);
		// The genres use case takes a ProviderSwitch kept only in a local, because nothing else in
		// this graph reads it.
		this.genres = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, genresSource));
		this.genreRemoteProvider = new ProviderSwitch(app, 14);
		this.retrofitProvider = new RetrofitProvider(app);
		// DoubleCheck.provider runs the wrapped factory on the first get() and returns that same
		// instance afterwards.
		this.freeRemoteApi = DoubleCheck.provider(new FreeRemoteApiModule_ProvideFreeRemoteApiFactory(freeRemoteApiModule, this.genreRemoteProvider, this.retrofitProvider));
		this.freeRemoteDataSource = DoubleCheck.provider(new FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory(freeRemoteDataSourceModule, this.freeRemoteApi));
		ProviderSwitch freeCacheSource = new ProviderSwitch(app, 10);
		this.freeCacheDataSource = DoubleCheck.provider(new FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory(freeCacheDataSourceModule, freeCacheSource));
		this.freeRepository = DoubleCheck.provider(new FreeRepositoryModule_ProvideFreeRepositoryFactory(freeRepositoryModule, this.freeRemoteDataSource, this.freeCacheDataSource));
		this.freeComicsPaging = DoubleCheck.provider(new GetFreeComicsPagingModule_ProvideGetFreeComicsPagingFactory(getFreeComicsPagingModule, this.freeRepository));
		// Joins genreProvider, the genres provider and the paging use case; genreProvider is
		// shared with viewModelFactory, so both receive the same ProviderSwitch.
		this.genreUseCase = DoubleCheck.provider(new FreeComicsProvider(freeComicsModule, this.genreProvider, this.genres, this.freeComicsPaging));
		this.userRepositoryProvider = new ProviderSwitch(app, 12);
		// Both user APIs must exist before userRemote, which AppUtils builds from them.
		this.userRemoteApi = DoubleCheck.provider(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.genreRemoteProvider, this.retrofitProvider));
		this.userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.genreRemoteProvider, this.retrofitProvider));
		// userRemote and userAdultPreference come from AppUtils helpers and are not wrapped in
		// DoubleCheck.provider here.
		this.userRemote = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
		// Takes userRemote, assigned just above, with userRepositoryProvider; userAdultPreference
		// then builds on this repository.
		this.userRepository = DoubleCheck.provider(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userRepositoryProvider, this.userRemote));
		this.userAdultPreference = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, this.userRepository);
		ProviderSwitch navigationSource = new ProviderSwitch(app, 9);
		this.mainNavigationState = DoubleCheck.provider(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, navigationSource));
		// Only viewModelFactory reads freePreference in this graph, so it may sit this late as
		// long as it stays above viewModelFactory.
		this.freePreference = DoubleCheck.provider(new GetFreePreferenceModule_ProvideGetFreePreferenceFactory(getFreePreferenceModule, this.freeRepository));
		this.setFreePreference = DoubleCheck.provider(new SetFreePreferenceModule_ProvideSetFreePreferenceFactory(setFreePreferenceModule, this.freeRepository));
		// Built last from genreProvider, the adult-preference sync, the navigation state and both
		// free-preference use cases, each of which must already be assigned.
		this.viewModelFactory = DoubleCheck.provider(MainNavigationProvider.create(mainNavigationModule, this.genreProvider, this.userAdultPreference, this.mainNavigationState, this.freePreference, this.setFreePreference));
	}
}
