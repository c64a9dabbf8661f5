/*
 * Assembles the providers behind the home storefarms view model. A cache source and a
 * Retrofit-backed remote API feed a remote source, and the cache and remote sources feed the home
 * repository. The repository feeds the GetHomeStorefarms use case, and that use case plus
 * homeStorefarmsFactory reach the view model factory. Every provider except homeStorefarmsFactory
 * is wrapped in DoubleCheck, so each object is built on its first get() and then reused for the
 * life of this component instance. Assignment order matters because each step reads fields set
 * before it.
 */
package app.di.component;

import app.component.AppComponent;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory;
import com.lorvarix.library.data.home.di.HomeRepositoryModule;
import com.lorvarix.library.data.home.di.HomeRepositoryModule_ProvideHomeRepositoryFactory;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory;
import com.lorvarix.library.domain.home.di.GetHomeStorefarmsModule;
import com.lorvarix.library.domain.home.di.GetHomeStorefarmsModule_ProvideGetHomeStorefarmsFactory;
import app.factory.main.HomeStorefarmsScope;
import app.factory.main.HomeStorefarmsViewModelFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class HomeStorefarmsComponent implements HomeStorefarmsDependencies {
   /**
    * This provider stays unwrapped, so every get() from the view model factory reaches
    * CacheDataProvider directly, with no caching at this level.
    */
   public CacheDataProvider homeStorefarmsFactory;
   public Provider homeCacheDataSource;
   public Provider homeRemoteApi;
   public Provider homeRemoteDataSource;
   public Provider homeRepository;
   public Provider getHomeStorefarms;
   public Provider homeStorefarmsViewModel;
   
   public HomeStorefarmsComponent(HomeStorefarmsScope factory, GetHomeStorefarmsModule getHomeStorefarmsModule, HomeRepositoryModule homeRepositoryModule, HomeCacheDataSourceModule homeCacheDataSourceModule, HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule, AppComponent appComponent) {
      this.homeStorefarmsFactory = new CacheDataProvider(appComponent, 14);
      
      this.homeCacheDataSource = DoubleCheck.provider(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule, new CacheDataProvider(appComponent, 13)));
      
      // The API takes a fresh HomeRetrofitProvider and an inline CacheDataProvider. Because of
      // DoubleCheck, it is built from them only once.
      this.homeRemoteApi = DoubleCheck.provider(new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, new CacheDataProvider(appComponent, 15), new HomeRetrofitProvider(appComponent)));
      
      // Has to follow the homeRemoteApi assignment, since reading that field earlier would hand
      // null to the factory.
      this.homeRemoteDataSource = DoubleCheck.provider(new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule, this.homeRemoteApi));
      
      // Cache comes before remote here. With raw Provider fields, a swapped pair would still
      // compile.
      this.homeRepository = DoubleCheck.provider(new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, this.homeCacheDataSource, this.homeRemoteDataSource));
      
      this.getHomeStorefarms = DoubleCheck.provider(new GetHomeStorefarmsModule_ProvideGetHomeStorefarmsFactory(getHomeStorefarmsModule, this.homeRepository));
      
      this.homeStorefarmsViewModel = DoubleCheck.provider(new HomeStorefarmsViewModelFactory(factory, this.homeStorefarmsFactory, this.getHomeStorefarms));
      
    }
}
