/*
 * Wires the coin feature's object graph once, in the constructor, from the given modules and the
 * app component. Data moves from the remote API to the remote data source, then to the repository,
 * then to two use-case providers that share that repository provider, and ends in a restriction
 * view-model provider. Each step except the two SettingsProviderFactory instances and the
 * RetrofitProvider is wrapped in ScopedProviders.cached. Every provider takes fields assigned
 * above it, so the order of assignments is required.
 */
package app.di.coin;

import app.component.AppComponent;
import app.di.settings2.SettingsProviderFactory;
import com.lorvarix.library.data.coin.di.CoinRepositoryModule;
import com.lorvarix.library.data.coin.di.CoinRepositoryModule_ProvideCoinRepositoryFactory;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteApiModule;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteApiModule_ProvideCoinRemoteApiFactory;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceModule;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory;
import com.lorvarix.library.domain.coin.di.GetExpirationSchedulesModule;
import com.lorvarix.library.domain.coin.di.GetExpirationSchedulesModule_ProvideGetExpirationSchedulesFactory;
import com.lorvarix.library.domain.coin.di.GetRestrictionContentsModule;
import com.lorvarix.library.domain.coin.di.GetRestrictionContentsModule_ProvideGetRestrictionContentInfoFactory;
import factory.CoinPresenterModule;
import factory.RestrictionViewModelFactory;
import factory.UserViewModelFactory;
import javax.inject.Provider;
import scoping.ScopedProviders;

public final class CoinComponent implements ComicsModule {
	/**
	 * Shared by the restriction-contents presenter factory and the restriction view-model factory.
	 */
	public SettingsProviderFactory coinApiFactory;

	public Provider restrictionContentsPresenterProvider;

	public Provider coinRemoteApiProvider;

	public Provider coinRemoteDataSourceProvider;

	public Provider coinRepositoryProvider;

	public Provider getExpirationSchedulesProvider;

	public Provider getRestrictionContentInfoProvider;

	public Provider restrictionViewModelProvider;

	public CoinComponent(CoinPresenterModule coinV2PresenterModule,
	GetExpirationSchedulesModule getExpirationSchedulesModule,
	GetRestrictionContentsModule getRestrictionContentsModule,
	CoinRepositoryModule coinRepositoryModule,
	CoinRemoteApiModule coinRemoteApiModule,
	CoinRemoteDataSourceModule coinRemoteDataSourceModule,
	AppComponent component) {

		// Must come first: both the presenter factory below and the view-model factory at the end
		// read this field, which is null until this line runs.
		this.coinApiFactory = new SettingsProviderFactory(component, 19);
		this.restrictionContentsPresenterProvider = ScopedProviders.cached(new UserViewModelFactory(coinV2PresenterModule, this.coinApiFactory));

		// Kept local because only the remote API factory uses it; it differs from coinApiFactory
		// only in the integer passed with the same component.
		SettingsProviderFactory authenticationValidationProvider = new SettingsProviderFactory(component, 20);
		// Hands the app component's Retrofit builder to the API factory each time it is asked.
		RetrofitProvider retrofitProvider = new RetrofitProvider(component);
		this.coinRemoteApiProvider = ScopedProviders.cached(
				new CoinRemoteApiModule_ProvideCoinRemoteApiFactory(
						coinRemoteApiModule, authenticationValidationProvider, retrofitProvider));
		this.coinRemoteDataSourceProvider = ScopedProviders.cached(
				new CoinRemoteDataSourceModule_ProvideCoinRemoteDataSourceFactory(
						coinRemoteDataSourceModule, this.coinRemoteApiProvider));
		// The repository is built on the data source, which is built on the API, so these three
		// must be created in this order.
		this.coinRepositoryProvider = ScopedProviders.cached(
				new CoinRepositoryModule_ProvideCoinRepositoryFactory(
						coinRepositoryModule, this.coinRemoteDataSourceProvider));
		this.getExpirationSchedulesProvider = ScopedProviders.cached(
				new GetExpirationSchedulesModule_ProvideGetExpirationSchedulesFactory(
						getExpirationSchedulesModule, this.coinRepositoryProvider));
		// Both use-case providers receive the same repository provider instance.
		this.getRestrictionContentInfoProvider = ScopedProviders.cached(
				new GetRestrictionContentsModule_ProvideGetRestrictionContentInfoFactory(
						getRestrictionContentsModule, this.coinRepositoryProvider));

		// Built last because it needs both use-case providers and coinApiFactory.
		this.restrictionViewModelProvider = ScopedProviders.cached(
				new RestrictionViewModelFactory(
						coinV2PresenterModule,
						this.coinApiFactory,
						this.getExpirationSchedulesProvider,
						this.getRestrictionContentInfoProvider));
	}
}
