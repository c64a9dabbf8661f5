/*
 * Builds the coin feature's object graph from the injected modules and the app component. A remote
 * API is made from a settings factory and a Retrofit builder provider, and then each layer is
 * built on the one before it: remote data source, repository, charge-info use case, and finally
 * coinUseCaseProvider, which also takes the view model factory and two more settings factories.
 * Every layer is wrapped in DoubleCheck.provider, so each is created on its first get and the same
 * instance is shared by this component after that.
 */
package app.coin.di;

import com.lorvarix.library.data.coin.di.CoinRepositoryModule;
import com.lorvarix.library.data.coin.di.CoinRepositoryModule_ProvideCoinRepositoryFactory;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteApiModule;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteApiModule_ProvideCoinRemoteApiFactory;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceModule;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory;
import com.lorvarix.library.domain.coin.di.GetCoinChargeInfoModule;
import com.lorvarix.library.domain.coin.di.GetCoinChargeInfoModule_ProvideGetCoinChargeInfoFactory;

import app.component.AppComponent;
import app.di.coin.ComicsModule;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.di.settings2.SettingsProviderFactory;

import coin.CoinChargeViewModelProvider;
import coin.CoinViewModelFactory;

public final class CoinComponent implements ComicsModule {
    public Provider coinUseCaseProvider;
    public Provider chargeInfoProvider;
    public Provider remoteApiProvider;
    public Provider remoteDataSourceProvider;
    public Provider repositoryProvider;
    public SettingsProviderFactory coinRemoteApiFactory;
    public SettingsProviderFactory coinRemoteDataSourceFactory;
    public CoinComponent(CoinViewModelFactory coinViewModelFactory, GetCoinChargeInfoModule getCoinChargeInfoModule, CoinRepositoryModule coinRepositoryModule, CoinRemoteApiModule coinRemoteApiModule, CoinRemoteDataSourceModule coinRemoteDataSourceModule, AppComponent appComponent) {
        this.coinRemoteApiFactory = new SettingsProviderFactory(appComponent, 16);
        this.coinRemoteDataSourceFactory = new SettingsProviderFactory(appComponent, 17);
        // Unlike the two factories stored in fields above, this third one stays local, and only
        // the remote API factory uses it. The three factories differ only in their int argument.
        SettingsProviderFactory settingsProviderFactory = new SettingsProviderFactory(appComponent, 18);
        RetrofitBuilderProvider retrofitBuilderProvider = new RetrofitBuilderProvider(appComponent);
        // DoubleCheck.provider caches its first result, so the API and every layer built on it is
        // a single instance per component. Each later step takes the provider made just before it,
        // so the construction order must stay as written.
        Provider singleProvider = DoubleCheck.provider(new CoinRemoteApiModule_ProvideCoinRemoteApiFactory(coinRemoteApiModule, settingsProviderFactory, retrofitBuilderProvider));
        this.remoteApiProvider = singleProvider;
        Provider singleProvider2 = DoubleCheck.provider(new CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory(coinRemoteDataSourceModule, singleProvider));
        this.remoteDataSourceProvider = singleProvider2;
        Provider singleProvider3 = DoubleCheck.provider(new CoinRepositoryModule_ProvideCoinRepositoryFactory(coinRepositoryModule, singleProvider2));
        this.repositoryProvider = singleProvider3;
        Provider singleProvider4 = DoubleCheck.provider(new GetCoinChargeInfoModule_ProvideGetCoinChargeInfoFactory(getCoinChargeInfoModule, singleProvider3));
        this.chargeInfoProvider = singleProvider4;
        // Receives the two stored settings factories and the charge-info provider, but not the
        // repository or data source providers.
        this.coinUseCaseProvider = DoubleCheck.provider(new CoinChargeViewModelProvider(coinViewModelFactory, this.coinRemoteApiFactory, this.coinRemoteDataSourceFactory, singleProvider4));
    }
}
