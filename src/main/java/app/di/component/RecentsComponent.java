/*
 * Wires the home recents view model from two repositories. The home repository, built from a cache
 * source and a Retrofit-backed remote source, feeds the GetHomeRecents use case. The recents
 * repository, built from its own remote source and a cache made from three app-component
 * providers, feeds the use cases that set a recents preference and mark recents changed. Those
 * three use cases and recentsFactory go into the view model factory. Each DoubleCheck-wrapped
 * provider creates its object once per component instance, on first get().
 */
package app.di.component;

import app.component.AppComponent;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory;
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule;
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule_ProvideRecentsRepositoryFactory;
import com.lorvarix.library.data.home.di.HomeRepositoryModule;
import com.lorvarix.library.data.home.di.HomeRepositoryModule_ProvideHomeRepositoryFactory;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule_ProvideSetRecentsChangedFactory;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsPreferenceModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsPreferenceModule_ProvideSetRecentsPreferenceFactory;
import com.lorvarix.library.domain.home.di.GetHomeRecentsModule;
import com.lorvarix.library.domain.home.di.GetHomeRecentsModule_ProvideGetHomeRecentsFactory;
import app.factory.main.HomeRecentsViewModelFactory;
import app.factory.main.RecentsScope;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class RecentsComponent implements RecentsDependencies {
   public final AppComponent appComponent;
   /**
    * Handed straight to the view model factory without DoubleCheck, so each get() reaches
    * CacheDataProvider directly.
    */
   public CacheDataProvider recentsFactory;
   public Provider homeCacheDataSource;
   /**
    * The same provider object is passed to both remote API factories below.
    */
   public CacheDataProvider recentsRetrofitFactory;
   public RetrofitClientProvider recentsRetrofitProvider;
   public Provider homeRemoteApi;
   public Provider homeRemoteDataSource;
   public Provider homeRepository;
   public Provider getHomeRecents;
   public Provider recentsRemoteApi;
   public Provider recentsRemoteDataSource;
   public Provider recentsCacheDataSource;
   public Provider recentsRepository;
   public Provider setRecentsPreference;
   public Provider setRecentsChanged;
   public Provider recentsViewModel;
   
   public RecentsComponent(RecentsScope factory, GetHomeRecentsModule getHomeRecentsModule, SetRecentsPreferenceModule setRecentsPreferenceModule, SetRecentsChangedModule setRecentsChangedModule, HomeRepositoryModule homeRepositoryModule, RecentsRepositoryModule recentsRepositoryModule, HomeCacheDataSourceModule homeCacheDataSourceModule, RecentsCacheDataSourceModule recentsCacheDataSourceModule, HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule, RecentsRemoteApiModule recentsRemoteApiModule, RecentsRemoteDataSourceModule recentsRemoteDataSourceModule, AppComponent appComponent) {
      this.appComponent = appComponent;
      this.recentsFactory = new CacheDataProvider(appComponent, 11);
      
      this.homeCacheDataSource = DoubleCheck.provider(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule, new CacheDataProvider(appComponent, 7)));
      
      this.recentsRetrofitFactory = new CacheDataProvider(appComponent, 12);
      
      // This single instance also serves both the home and the recents remote API factories.
      this.recentsRetrofitProvider = new RetrofitClientProvider(appComponent);
      
      this.homeRemoteApi = DoubleCheck.provider(new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, this.recentsRetrofitFactory, this.recentsRetrofitProvider));
      
      this.homeRemoteDataSource = DoubleCheck.provider(new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule, this.homeRemoteApi));
      
      // Home repository takes cache then remote. Because the fields are raw Provider types, the
      // compiler would not flag the two being swapped.
      this.homeRepository = DoubleCheck.provider(new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, this.homeCacheDataSource, this.homeRemoteDataSource));
      
      this.getHomeRecents = DoubleCheck.provider(new GetHomeRecentsModule_ProvideGetHomeRecentsFactory(getHomeRecentsModule, this.homeRepository));
      
      // Reuses the recents Retrofit provider pair, so the home and recents APIs are built from the
      // same inputs.
      this.recentsRemoteApi = DoubleCheck.provider(new RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory(recentsRemoteApiModule, this.recentsRetrofitFactory, this.recentsRetrofitProvider));
      
      this.recentsRemoteDataSource = DoubleCheck.provider(new RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory(recentsRemoteDataSourceModule, this.recentsRemoteApi));
      
      // Arguments bind by position, so the order 9, 8, 10 decides which CacheDataProvider fills
      // each of the factory's parameters. None of the three is kept in a field.
      this.recentsCacheDataSource = DoubleCheck.provider(new RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory(recentsCacheDataSourceModule, new CacheDataProvider(appComponent, 9), new CacheDataProvider(appComponent, 8), new CacheDataProvider(appComponent, 10)));
      
      // Remote source comes first and cache second, the reverse of the home repository's order.
      this.recentsRepository = DoubleCheck.provider(new RecentsRepositoryModule_ProvideRecentsRepositoryFactory(recentsRepositoryModule, this.recentsRemoteDataSource, this.recentsCacheDataSource));
      
      // Both setter use cases receive the same DoubleCheck provider, so they act on one shared
      // recents repository instance.
      this.setRecentsPreference = DoubleCheck.provider(new SetRecentsPreferenceModule_ProvideSetRecentsPreferenceFactory(setRecentsPreferenceModule, this.recentsRepository));
      
      this.setRecentsChanged = DoubleCheck.provider(new SetRecentsChangedModule_ProvideSetRecentsChangedFactory(setRecentsChangedModule, this.recentsRepository));
      
      // Must run last: it reads four fields set above, and any still unassigned would reach the
      // factory as null.
      this.recentsViewModel = DoubleCheck.provider(new HomeRecentsViewModelFactory(factory, this.recentsFactory, this.getHomeRecents, this.setRecentsPreference, this.setRecentsChanged));
      
    }
}
