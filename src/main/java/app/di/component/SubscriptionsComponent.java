/*
 * Wires the home subscriptions view model from two repositories. The home repository combines a
 * cache source with a Retrofit-backed remote source and feeds the GetHomeSubscriptions use case.
 * The subscriptions repository combines its own remote source with a cache built from three
 * app-component providers. It feeds the use cases that set a subscriptions preference and mark
 * subscriptions changed. The three use cases and subscriptionsFactory then go to the view model
 * factory. Providers wrapped in DoubleCheck yield one instance per component on first get(), and
 * each assignment relies on the fields above it already being set.
 */
package app.di.component;

import app.component.AppComponent;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory;
import com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule;
import com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory;
import com.lorvarix.library.data.home.di.HomeRepositoryModule;
import com.lorvarix.library.data.home.di.HomeRepositoryModule_ProvideHomeRepositoryFactory;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsPreferenceModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsPreferenceModule_ProvideSetSubscriptionsPreferenceFactory;
import com.lorvarix.library.domain.home.di.GetHomeSubscriptionsModule;
import com.lorvarix.library.domain.home.di.GetHomeSubscriptionsModule_ProvideGetHomeSubscriptionsFactory;
import app.factory.main.HomeSubscriptionsViewModelFactory;
import app.factory.main.SubscriptionsScope;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class SubscriptionsComponent implements SubscriptionComponent {
   public final AppComponent appComponent;
   /**
    * Goes to the view model factory without DoubleCheck, so no instance is cached here.
    */
   public CacheDataProvider subscriptionsFactory;
   public Provider homeCacheDataSource;
   /**
    * A single CacheDataProvider object, shared by the home and subscriptions remote API factories.
    */
   public CacheDataProvider subscriptionsRetrofitFactory;
   public SubscriptionsRetrofitProvider subscriptionsRetrofitProvider;
   public Provider homeRemoteApi;
   public Provider homeRemoteDataSource;
   public Provider homeRepository;
   public Provider getHomeSubscriptions;
   public Provider subscriptionsRemoteApi;
   public Provider subscriptionsRemoteDataSource;
   public Provider subscriptionsCacheDataSource;
   public Provider subscriptionsRepository;
   public Provider setSubscriptionsPreference;
   public Provider setSubscriptionsChanged;
   public Provider subscriptionsViewModel;
   
   public SubscriptionsComponent(SubscriptionsScope factory, GetHomeSubscriptionsModule getHomeSubscriptionsModule, SetSubscriptionsPreferenceModule setSubscriptionsPreferenceModule, SetSubscriptionsChangedModule setSubscriptionsChangedModule, HomeRepositoryModule homeRepositoryModule, SubscriptionsRepositoryModule subscriptionsRepositoryModule, HomeCacheDataSourceModule homeCacheDataSourceModule, SubscriptionsCacheDataSourceModule subscriptionsCacheDataSourceModule, HomeRemoteApiModule homeRemoteApiModule, HomeRemoteDataSourceModule homeRemoteDataSourceModule, SubscriptionsRemoteApiModule subscriptionsRemoteApiModule, SubscriptionsRemoteDataSourceModule subscriptionsRemoteDataSourceModule, AppComponent appComponent) {
      this.appComponent = appComponent;
      this.subscriptionsFactory = new CacheDataProvider(appComponent, 20);
      
      // The CacheDataProvider made inline here is held only by this factory.
      this.homeCacheDataSource = DoubleCheck.provider(new HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(homeCacheDataSourceModule, new CacheDataProvider(appComponent, 16)));
      
      this.subscriptionsRetrofitFactory = new CacheDataProvider(appComponent, 21);
      
      // Likewise shared by both remote APIs. On each get() it asks the app component for the
      // Retrofit builder.
      this.subscriptionsRetrofitProvider = new SubscriptionsRetrofitProvider(appComponent);
      
      // DoubleCheck keeps the home API to one instance per component, even though its two input
      // providers are shared.
      this.homeRemoteApi = DoubleCheck.provider(new HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory(homeRemoteApiModule, this.subscriptionsRetrofitFactory, this.subscriptionsRetrofitProvider));
      
      this.homeRemoteDataSource = DoubleCheck.provider(new HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory(homeRemoteDataSourceModule, this.homeRemoteApi));
      
      // Argument order is cache then remote. Because the Provider fields are raw, a swap here
      // would compile and silently miswire the repository.
      this.homeRepository = DoubleCheck.provider(new HomeRepositoryModule_ProvideHomeRepositoryFactory(homeRepositoryModule, this.homeCacheDataSource, this.homeRemoteDataSource));
      
      this.getHomeSubscriptions = DoubleCheck.provider(new GetHomeSubscriptionsModule_ProvideGetHomeSubscriptionsFactory(getHomeSubscriptionsModule, this.homeRepository));
      
      // Built from the very same two providers as homeRemoteApi, but through its own module.
      this.subscriptionsRemoteApi = DoubleCheck.provider(new SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory(subscriptionsRemoteApiModule, this.subscriptionsRetrofitFactory, this.subscriptionsRetrofitProvider));
      
      this.subscriptionsRemoteDataSource = DoubleCheck.provider(new SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory(subscriptionsRemoteDataSourceModule, this.subscriptionsRemoteApi));
      
      // Arguments bind by position, so the order 18, 17, 19 fixes which CacheDataProvider fills
      // each factory parameter. None of them is stored in a field.
      this.subscriptionsCacheDataSource = DoubleCheck.provider(new SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory(subscriptionsCacheDataSourceModule, new CacheDataProvider(appComponent, 18), new CacheDataProvider(appComponent, 17), new CacheDataProvider(appComponent, 19)));
      
      // Remote comes first and cache second, the opposite of the home repository's order.
      this.subscriptionsRepository = DoubleCheck.provider(new SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory(subscriptionsRepositoryModule, this.subscriptionsRemoteDataSource, this.subscriptionsCacheDataSource));
      
      // This and setSubscriptionsChanged share one DoubleCheck repository provider, so both use
      // cases work on the same repository instance.
      this.setSubscriptionsPreference = DoubleCheck.provider(new SetSubscriptionsPreferenceModule_ProvideSetSubscriptionsPreferenceFactory(setSubscriptionsPreferenceModule, this.subscriptionsRepository));
      
      this.setSubscriptionsChanged = DoubleCheck.provider(new SetSubscriptionsChangedModule_ProvideSetSubscriptionsChangedFactory(setSubscriptionsChangedModule, this.subscriptionsRepository));
      
      // Must stay last: it reads four fields assigned above, and any unset one would be passed as
      // null.
      this.subscriptionsViewModel = DoubleCheck.provider(new HomeSubscriptionsViewModelFactory(factory, this.subscriptionsFactory, this.getHomeSubscriptions, this.setSubscriptionsPreference, this.setSubscriptionsChanged));
      
    }
}
