/*
 * Wires the coin usage object graph from one AppComponent and five module instances. The
 * constructor builds a provider chain in dependency order: remote API, remote data source,
 * repository, usage-info use case and finally the view-model provider, each wrapped in DoubleCheck
 * so it yields a single cached instance per component. Three SettingsProviderFactory objects pull
 * further dependencies from the AppComponent by index.
 */
package app.coin.wiring;

import app.coin2.CoinUsageViewModelProvider;
import app.coin2.ComicsModule;
import app.component.AppComponent;
import app.di.settings2.SettingsProviderFactory;
import com.lorvarix.library.data.coin.di.CoinRepositoryModule;
import com.lorvarix.library.data.coin.di.CoinRepositoryModule_ProvideCoinRepositoryFactory;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteApiModule;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteApiModule_ProvideCoinRemoteApiFactory;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceModule;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory;
import com.lorvarix.library.domain.coin.di.GetCoinUsageInfoModule;
import com.lorvarix.library.domain.coin.di.GetCoinUsageInfoModule_ProvideGetCoinUsageInfoFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class CoinComponent implements CoinGraph {
  public Provider getCoinUsageInfoProvider;

  public SettingsProviderFactory provideCoinRepositoryProvider;

  public Provider provideCoinUsageViewModelProvider2;

  public Provider provideCoinRemoteApiProvider;

  public Provider provideCoinRemoteDataSourceProvider;

  public Provider provideCoinRepositoryProvider2;

  public SettingsProviderFactory provideComicsContextProvider;

  public CoinComponent(ComicsModule comicsModule, GetCoinUsageInfoModule getCoinUsageInfoModule, CoinRepositoryModule coinRepositoryModule, CoinRemoteApiModule coinRemoteApiModule, CoinRemoteDataSourceModule coinRemoteDataSourceModule, AppComponent appComponent) {
    // Indices 21 and 22 are kept in fields for the view-model provider; 23 is used only locally,
    // for the remote API.
    this.provideComicsContextProvider = new SettingsProviderFactory(appComponent, 21);
    this.provideCoinRepositoryProvider = new SettingsProviderFactory(appComponent, 22);
    SettingsProviderFactory provideKeyValueDecoderProvider = new SettingsProviderFactory(appComponent, 23);
    // The Retrofit builder is fetched through RetrofitBuilderProvider, which asks the component on
    // each get.
    this.provideCoinRemoteApiProvider = DoubleCheck.provider(new CoinRemoteApiModule_ProvideCoinRemoteApiFactory(coinRemoteApiModule, provideKeyValueDecoderProvider, new RetrofitBuilderProvider(appComponent)));
    this.provideCoinRemoteDataSourceProvider = DoubleCheck.provider(new CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory(coinRemoteDataSourceModule, this.provideCoinRemoteApiProvider));
    // Each line reads fields set on the lines above, so reordering them would pass null providers
    // into the factories.
    this.provideCoinRepositoryProvider2 = DoubleCheck.provider(new CoinRepositoryModule_ProvideCoinRepositoryFactory(coinRepositoryModule, this.provideCoinRemoteDataSourceProvider));
    this.getCoinUsageInfoProvider = DoubleCheck.provider(new GetCoinUsageInfoModule_ProvideGetCoinUsageInfoFactory(getCoinUsageInfoModule, this.provideCoinRepositoryProvider2));
    // Receives both the SettingsProviderFactory at index 22 and the DoubleCheck-wrapped repository
    // chain; the two fields are distinct objects despite their similar names.
    this.provideCoinUsageViewModelProvider2 = DoubleCheck.provider(new CoinUsageViewModelProvider(comicsModule, this.provideComicsContextProvider, this.provideCoinRepositoryProvider, this.getCoinUsageInfoProvider));
  }
}
