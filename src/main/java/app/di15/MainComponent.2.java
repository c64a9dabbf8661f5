package app.di15;

import app.component.AppComponent;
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
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;
import provider.Provider2;
import scope.ScopedProvider;

/**
 * Builds the main-screen object graph once, in the constructor. Every field is a provider, and the
 * public fields are read directly by whatever uses this graph.
 */
public final class MainComponent implements MainGraph {
	public final AppComponent app;
	public ProviderSwitch userPreferences;
	public ProviderSwitch userCacheProvider;
	public ProviderSwitch userRemoteProvider;
	public RetrofitBuilderSupplier retrofitHolder;
	public Provider2 userRemoteApi;
	public Provider2 userAgreementRemoteApi;
	public Provider2 userRemoteDataSource;
	public Provider2 userRepository;
	public Provider2 userAdultPreference;
	public Provider2 mainNavigationState;
	public Provider2 freeRemoteApi;
	public Provider2 freeRemoteDataSource;
	public Provider2 freeCacheDataSource;
	public Provider2 freeRepository;
	public Provider2 freePreference;
	public Provider2 setFreePreference;
	public Provider2 viewModelFactory;

	public MainComponent(
			MainNavigationModule mainNavigationModule,
			SyncUserAdultPreferenceModule syncUserAdultPreferenceModule,
			GetStateMainNavigationModule getStateMainNavigationModule,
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
		// Each ProviderSwitch takes the app component and an integer. This component uses 4
		// through 8, one per switch, and no integer appears twice within it.
		this.userPreferences = new ProviderSwitch(app, 7);
		this.userCacheProvider = new ProviderSwitch(app, 6);
		this.userRemoteProvider = new ProviderSwitch(app, 8);
		this.retrofitHolder = new RetrofitBuilderSupplier(app);
		// Fields are assigned in dependency order. A factory receives the provider object when it
		// is constructed, so a line moved above the assignment it reads would pass null into that
		// factory.
		this.userRemoteApi = ScopedProvider.of(new UserRemoteApiModule_ProvideUserRemoteApiFactory(userRemoteApiModule, this.userRemoteProvider, this.retrofitHolder));
		this.userAgreementRemoteApi = ScopedProvider.of(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, this.userRemoteProvider, this.retrofitHolder));
		// Unlike its neighbours, this provider comes from an AppUtils helper rather than
		// ScopedProvider.of. The same holds for userAdultPreference below.
		this.userRemoteDataSource = AppUtils.provideUserRemoteDataSource(userRemoteDataSourceModule, this.userRemoteApi, this.userAgreementRemoteApi);
		this.userRepository = ScopedProvider.of(new UserRepositoryModule_ProvideUserRepositoryFactory(userRepositoryModule, this.userCacheProvider, this.userRemoteDataSource));
		this.userAdultPreference = AppUtils.provideSyncUserAdultPreference(syncUserAdultPreferenceModule, this.userRepository);
		// navigationSource and freeCacheSource are locals, so only the factory built on the next
		// line holds each one.
		ProviderSwitch navigationSource = new ProviderSwitch(app, 4);
		this.mainNavigationState = ScopedProvider.of(new GetStateMainNavigationModule_ProvideGetStateMainNavigationFactory(getStateMainNavigationModule, navigationSource));
		// freeRemoteApi reuses the same userRemoteProvider and retrofitHolder instances as the two
		// user API factories above.
		this.freeRemoteApi = ScopedProvider.of(new FreeRemoteApiModule_ProvideFreeRemoteApiFactory(freeRemoteApiModule, this.userRemoteProvider, this.retrofitHolder));
		this.freeRemoteDataSource = ScopedProvider.of(new FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory(freeRemoteDataSourceModule, this.freeRemoteApi));
		ProviderSwitch freeCacheSource = new ProviderSwitch(app, 5);
		this.freeCacheDataSource = ScopedProvider.of(new FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory(freeCacheDataSourceModule, freeCacheSource));
		this.freeRepository = ScopedProvider.of(new FreeRepositoryModule_ProvideFreeRepositoryFactory(freeRepositoryModule, this.freeRemoteDataSource, this.freeCacheDataSource));
		// freePreference and setFreePreference are both built on the one freeRepository provider,
		// so reads and writes go through the same repository provider.
		this.freePreference = ScopedProvider.of(new GetFreePreferenceModule_ProvideGetFreePreferenceFactory(getFreePreferenceModule, this.freeRepository));
		this.setFreePreference = ScopedProvider.of(new SetFreePreferenceModule_ProvideSetFreePreferenceFactory(setFreePreferenceModule, this.freeRepository));
		// The view-model factory gets userPreferences (switch 7) as its second argument. The genre
		// components pass their genreProvider in that slot instead.
		this.viewModelFactory = ScopedProvider.of(MainNavigationProvider.create(mainNavigationModule, this.userPreferences, this.userAdultPreference, this.mainNavigationState, this.freePreference, this.setFreePreference));
	}
}
