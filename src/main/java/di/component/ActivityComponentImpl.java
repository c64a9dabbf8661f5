/*
 * Dagger activity component that builds the coin shop's object graph in its constructor and hands
 * parts of it out through inject. Every remote API, data source, repository and use case is
 * wrapped in DoubleCheck, so it is built on the first get() and the same instance is returned for
 * the life of this component. Four chains run from remote API to data source to repository to use
 * case, for billing, banners, user balance and messages, and all five use cases meet in
 * PaymentViewModelProvider. App-wide objects come from applicationProvider, either directly or
 * through ArtistsSwitchingProvider with an integer selector.
 */
package di.component;

import com.lorvarix.library.data.banner.di.BannerRepositoryActivityModule;
import com.lorvarix.library.data.banner.di.BannerRepositoryActivityModule_ProvideBannerRepositoryFactory;
import com.lorvarix.library.data.billing.di.BillingRepositoryActivityModule;
import com.lorvarix.library.data.billing.di.BillingRepositoryActivityModule_ProvideBillingRepositoryFactory;
import com.lorvarix.library.data.message.di.MessagesRepositoryActivityModule;
import com.lorvarix.library.data.message.di.MessagesRepositoryActivityModule_ProvideMessagesRepositoryFactory;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiActivityModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiActivityModule_ProvideBannerRemoteApiFactory;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceActivityModule_ProvideBannerRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteApiActivityModule;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteApiActivityModule_ProvideMockBillingRemoteApiFactory;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteDataSourceActivityModule_ProvideBillingRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.message.di.MessagesRemoteApiActivityModule;
import com.lorvarix.library.data.remote.message.di.MessagesRemoteApiActivityModule_ProvideMessagesRemoteApiFactory;
import com.lorvarix.library.data.remote.message.di.MessagesRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.message.di.MessagesRemoteDataSourceActivityModule_ProvideMessagesRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiActivityModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceActivityModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceActivityModule_ProvideUserBalanceRemoteDataSourceFactory;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryActivityModule;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryActivityModule_ProvideUserBalanceRepositoryFactory;
import com.lorvarix.library.domain.banner.di.GetBannersActivityModule;
import com.lorvarix.library.domain.banner.di.GetBannersActivityModule_ProvideGetBannersFactory;
import com.lorvarix.library.domain.billing.di.GetCoinProductGroupsActivityModule;
import com.lorvarix.library.domain.billing.di.GetCoinProductGroupsActivityModule_ProvideGetCoinProductGroupsFactory;
import com.lorvarix.library.domain.billing.di.GetPaymentMethodsActivityModule;
import com.lorvarix.library.domain.billing.di.GetPaymentMethodsActivityModule_ProvideGetPaymentMethodsFactory;
import com.lorvarix.library.domain.message.di.GetPaymentMessagesActivityModule;
import com.lorvarix.library.domain.message.di.GetPaymentMessagesActivityModule_ProvideGetPaymentMessagesFactory;
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceActivityModule;
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceActivityModule_ProvideGetUserBalanceFactory;

import androidx.lifecycle.ViewModelProvider;

import app.billing3.BillingViewModelFactory;
import app.coin.purchase.BillingActivityBase;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.di.provider3.DependencyFactory;
import app.di.provider3.DependencyProvider;
import app.eltetec.ActivityComponent;
import com.lorvarix.billing.ui.PlayBillingActivity;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import app.payment2.PaymentViewModelProvider;
import app.payment2.ProviderModule;
import dagger.internal.DoubleCheck;
import app.di.provider3.ArtistsSwitchingProvider;

public final class ActivityComponentImpl implements ComicsModule, ActivityComponent {
  /**
   * The app component. It supplies the session, locale, store, the Retrofit builder and the
   * commerce API, and it is the argument of every switching provider here.
   */
  public final AppComponent applicationProvider;
  /**
   * These five fields and balanceCacheFactory are plain switching providers, not wrapped in
   * DoubleCheck, so whether get() returns one instance or many is up to ArtistsSwitchingProvider.
   */
  public ArtistsSwitchingProvider apiClientFactory;
  public ArtistsSwitchingProvider apiClientFactory2;
  public ArtistsSwitchingProvider jsonConverterFactory;
  public ArtistsSwitchingProvider authInterceptorFactory;
  public ArtistsSwitchingProvider loggingFactory;
  /**
   * Not scoped: every get() asks the app component again, and each remote API factory below
   * receives this same provider.
   */
  public RetrofitBuilderProvider retrofitBuilderProvider;
  /**
   * Both the real and the mock billing API are registered, and the data source factory receives
   * both.
   */
  public Provider billingRemoteApi;
  public Provider mockBillingRemoteApi;
  public Provider billingRemoteDataSource;
  public Provider billingRepository;
  public Provider coinProductGroups;
  public Provider bannerRemoteApi;
  public Provider bannerRemoteDataSource;
  public Provider bannerRepository;
  public Provider getBanners;
  public ArtistsSwitchingProvider balanceCacheFactory;
  public Provider userBalanceRemoteApi;
  public Provider userBalanceRemoteDataSource;
  public Provider userBalanceRepository;
  public Provider getUserBalance;
  public Provider messagesRemoteApi;
  public Provider messagesRemoteDataSource;
  public Provider messagesRepository;
  public Provider getPaymentMessages;
  public Provider getPaymentMethods;
  /**
   * Scoped, so every activity injected by this component receives one shared factory instance.
   */
  public Provider viewModelFactory;

  /**
   * DoubleCheck defers each wrapped factory's get() to first use, so building the component does
   * not create the API clients, repositories or use cases.
   */
  public ActivityComponentImpl(ProviderModule providerModule,
                                GetUserBalanceActivityModule getUserBalanceModule,
                                GetBannersActivityModule getBannersModule,
                                GetCoinProductGroupsActivityModule getCoinProductGroupsModule, GetPaymentMessagesActivityModule getPaymentMessagesModule, GetPaymentMethodsActivityModule getPaymentMethodsModule, BannerRepositoryActivityModule bannerRepositoryModule,
                                BillingRepositoryActivityModule billingRepositoryModule, MessagesRepositoryActivityModule messagesRepositoryModule, UserBalanceRepositoryActivityModule userBalanceRepositoryModule, BillingRemoteApiActivityModule billingRemoteApiModule, BillingRemoteDataSourceActivityModule billingRemoteDataSourceModule, BannerRemoteApiActivityModule bannerRemoteApiModule, BannerRemoteDataSourceActivityModule bannerRemoteDataSourceModule, MessagesRemoteApiActivityModule messagesRemoteApiModule, MessagesRemoteDataSourceActivityModule messagesRemoteDataSourceModule, UserBalanceRemoteApiActivityModule userBalanceRemoteApiModule, UserBalanceRemoteDataSourceActivityModule userBalanceRemoteDataSourceModule, AppComponent applicationProvider) {
    this.applicationProvider = applicationProvider;
    // apiClientFactory and apiClientFactory2 differ only in the integer selector, which is passed
    // to ArtistsSwitchingProvider unchanged.
    this.apiClientFactory = new ArtistsSwitchingProvider(applicationProvider, 22);
    this.apiClientFactory2 = new ArtistsSwitchingProvider(applicationProvider, 23);
    this.jsonConverterFactory = new ArtistsSwitchingProvider(applicationProvider, 25);
    this.authInterceptorFactory = new ArtistsSwitchingProvider(applicationProvider, 20);
    this.loggingFactory = new ArtistsSwitchingProvider(applicationProvider, 24);
    this.retrofitBuilderProvider = new RetrofitBuilderProvider(applicationProvider);

    // Assignment order matters. Each factory is handed the field values at the moment it is built,
    // so a provider must be assigned before any later one names it, or the later one would receive
    // null.
    this.billingRemoteApi =
            DoubleCheck.provider(
                    new BillingRemoteApiActivityModule_ProvideBillingRemoteApiFactory(
                            billingRemoteApiModule, apiClientFactory2, retrofitBuilderProvider));

    // Built from the same module, client provider and Retrofit builder as the real API, with its
    // own DoubleCheck scope.
    this.mockBillingRemoteApi =
            DoubleCheck.provider(
                    new BillingRemoteApiActivityModule_ProvideMockBillingRemoteApiFactory(
                            billingRemoteApiModule, apiClientFactory2, retrofitBuilderProvider));

    // Receives apiClientFactory2 beside both billing APIs.
    this.billingRemoteDataSource =
            DoubleCheck.provider(
                    new BillingRemoteDataSourceActivityModule_ProvideBillingRemoteDataSourceFactory(
                            billingRemoteDataSourceModule,
                            apiClientFactory2,
                            billingRemoteApi,
                            mockBillingRemoteApi));

    // One scoped repository feeds both coinProductGroups and getPaymentMethods, so both use cases
    // work on the same instance.
    this.billingRepository =
            DoubleCheck.provider(
                    new BillingRepositoryActivityModule_ProvideBillingRepositoryFactory(
                            billingRepositoryModule, billingRemoteDataSource));

    this.coinProductGroups =
            DoubleCheck.provider(
                    new GetCoinProductGroupsActivityModule_ProvideGetCoinProductGroupsFactory(
                            getCoinProductGroupsModule, billingRepository));

    // Banner chain: API, then data source, then repository, then GetBanners. Each step takes only
    // the provider made just before it, apart from the API's client and Retrofit inputs.
    this.bannerRemoteApi =
            DoubleCheck.provider(
                    new BannerRemoteApiActivityModule_ProvideBannerRemoteApiFactory(
                            bannerRemoteApiModule, apiClientFactory2, retrofitBuilderProvider));

    // The data source is built from the banner API alone, with no client or Retrofit inputs.
    this.bannerRemoteDataSource =
            DoubleCheck.provider(
                    new BannerRemoteDataSourceActivityModule_ProvideBannerRemoteDataSourceFactory(
                            bannerRemoteDataSourceModule, bannerRemoteApi));

    this.bannerRepository =
            DoubleCheck.provider(
                    new BannerRepositoryActivityModule_ProvideBannerRepositoryFactory(
                            bannerRepositoryModule, bannerRemoteDataSource));

    this.getBanners =
            DoubleCheck.provider(
                    new GetBannersActivityModule_ProvideGetBannersFactory(
                            getBannersModule, bannerRepository));

    // Assigned here, just before userBalanceRepository, which is its only user in this component.
    this.balanceCacheFactory = new ArtistsSwitchingProvider(applicationProvider, 21);

    this.userBalanceRemoteApi =
            DoubleCheck.provider(
                    new UserBalanceRemoteApiActivityModule_ProvideUserBalanceRemoteApiFactory(
                            userBalanceRemoteApiModule, apiClientFactory2, retrofitBuilderProvider));

    this.userBalanceRemoteDataSource =
            DoubleCheck.provider(
                    new UserBalanceRemoteDataSourceActivityModule_ProvideUserBalanceRemoteDataSourceFactory(
                            userBalanceRemoteDataSourceModule, userBalanceRemoteApi));

    // The one repository here that takes a second input besides its data source.
    this.userBalanceRepository =
            DoubleCheck.provider(
                    new UserBalanceRepositoryActivityModule_ProvideUserBalanceRepositoryFactory(
                            userBalanceRepositoryModule, balanceCacheFactory, userBalanceRemoteDataSource));

    // GetUserBalance sees the balance cache only through the repository.
    this.getUserBalance =
            DoubleCheck.provider(
                    new GetUserBalanceActivityModule_ProvideGetUserBalanceFactory(
                            getUserBalanceModule, userBalanceRepository));

    // Messages chain, shaped like the banner chain.
    this.messagesRemoteApi =
            DoubleCheck.provider(
                    new MessagesRemoteApiActivityModule_ProvideMessagesRemoteApiFactory(
                            messagesRemoteApiModule, apiClientFactory2, retrofitBuilderProvider));

    this.messagesRemoteDataSource =
            DoubleCheck.provider(
                    new MessagesRemoteDataSourceActivityModule_ProvideMessagesRemoteDataSourceFactory(
                            messagesRemoteDataSourceModule, messagesRemoteApi));

    this.messagesRepository =
            DoubleCheck.provider(
                    new MessagesRepositoryActivityModule_ProvideMessagesRepositoryFactory(
                            messagesRepositoryModule, messagesRemoteDataSource));

    this.getPaymentMessages =
            DoubleCheck.provider(
                    new GetPaymentMessagesActivityModule_ProvideGetPaymentMessagesFactory(
                            getPaymentMessagesModule, messagesRepository));

    // Reuses billingRepository rather than building a repository of its own.
    this.getPaymentMethods =
            DoubleCheck.provider(
                    new GetPaymentMethodsActivityModule_ProvideGetPaymentMethodsFactory(
                            getPaymentMethodsModule, billingRepository));

    // The meeting point of the graph: providerModule, the five switching providers and the five
    // use cases go into one scoped PaymentViewModelProvider.
    this.viewModelFactory =
            DoubleCheck.provider(
                    new PaymentViewModelProvider(
                            providerModule,
                            apiClientFactory,
                            apiClientFactory2,
                            jsonConverterFactory,
                            authInterceptorFactory,
                            loggingFactory,
                            coinProductGroups,
                            getBanners,
                            getUserBalance,
                            getPaymentMessages,
                            getPaymentMethods));
  }

  /**
   * Fills the coin shop's @Inject fields. A PlayBillingActivity also gets its presenter factory,
   * whose BillingViewModel takes the commerce API from the app component and the Play receipt
   * cache of this activity.
   */
  @Override
  public void inject(BillingActivityBase activity) {
    // These four setters run for every BillingActivityBase, and the component values are read at
    // each call, not cached here.
    activity.setUserViewModel(applicationProvider.getUserSessionRepository());
    activity.setLocaleProvider(applicationProvider.getLocalePreferences());
    // The first call builds the factory, and through it whatever parts of the graph it asks for;
    // later injects reuse it. The cast throws ClassCastException if the provider yields another
    // type.
    activity.setViewModelFactory((ViewModelProvider.Factory) viewModelFactory.get());
    activity.setStore(applicationProvider.getStoreState());
    // Other BillingActivityBase subclasses stop after the four setters above and get no presenter
    // factory.
    if (activity instanceof PlayBillingActivity) {
      // Made anew on every inject and not kept on the component, so each Play activity gets its
      // own scoped cache. The activity enters the graph through InstanceFactory, with the integer
      // 1 as selector.
      Provider playCacheDataBase = DoubleCheck.provider(new DependencyFactory(InstanceFactory.create(activity), 1));
      // Not wrapped in DoubleCheck. Locale and session are passed as method references, so the app
      // component is asked only when this provider calls them. The cast to AppComponent2 throws
      // ClassCastException for any other app component, and the last input is a second
      // DependencyFactory, with selector 0, over the same scoped cache.
      Provider billingViewModel = new DependencyProvider(
              ((AppComponent2) applicationProvider).commerceApiProvider,
              applicationProvider::getLocalePreferences,
              applicationProvider::getUserSessionRepository,
              new DependencyFactory(playCacheDataBase, 0));
      ((PlayBillingActivity) activity).setPresenterFactory(new BillingViewModelFactory(billingViewModel));
    }
  }
}
