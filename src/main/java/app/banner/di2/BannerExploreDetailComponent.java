/*
 * Dagger component that wires two provider chains out of module objects and services taken from an
 * AppComponent. One chain ends in bannerViewModelProvider and the other in
 * exploreDetailViewModelProvider. The constructor builds each chain in dependency order: remote
 * API, remote data source, repository, use case, then the last provider, and the explore-detail
 * chain also adds a cache data source. Every chained provider is wrapped in DoubleCheck.provider,
 * so it builds its object on the first get and returns that same object afterwards. Both remote
 * API factories share exploreServiceProvider and bannerRetrofitBuilderProvider.
 */
package app.banner.di2;

import app.component.AppComponent;

import app.di.explore.BannerModule;
import app.di.explore.BannerViewModelProvider;
import app.di.explore.ExploreDetailModule;
import app.di.explore.ExploreDetailPreferenceReaderProvider;

import app.di9.IndexedProvider;

import com.lorvarix.library.data.banner.di.BannerRepositoryModule;
import com.lorvarix.library.data.banner.di.BannerRepositoryModule_ProvideBannerRepositoryFactory;
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule;
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory;
import com.lorvarix.library.data.explore.detail.di.ExploreDetailRepositoryModule;
import com.lorvarix.library.data.explore.detail.di.ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiModule_ProvideBannerRemoteApiFactory;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory;
import com.lorvarix.library.domain.banner.di.GetBannersModule;
import com.lorvarix.library.domain.banner.di.GetBannersModule_ProvideGetBannersFactory;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailPreferenceModule;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class BannerExploreDetailComponent implements BannerInjector {
	public BannerRetrofitBuilderProvider bannerRetrofitBuilderProvider;
	/**
	 * Each IndexedProvider wraps appComponent with a fixed index, and that index alone decides
	 * what it yields, so swapping 8, 9 or 10 between these fields changes what each consumer gets.
	 */
	public IndexedProvider userServiceProvider;
	public IndexedProvider genreServiceProvider;
	public IndexedProvider exploreServiceProvider;
	public Provider bannerRemoteApiProvider;
	public Provider bannerRemoteDataSourceProvider;
	public Provider bannerRepositoryProvider;
	public Provider getBannersProvider;
	public Provider bannerViewModelProvider;
	public Provider exploreDetailRemoteApiProvider;
	public Provider exploreDetailRemoteDataSourceProvider;
	public Provider exploreDetailCacheDataSourceProvider;
	public Provider exploreDetailRepositoryProvider;
	public Provider getExploreDetailPreferenceProvider;
	public Provider exploreDetailViewModelProvider;

	/**
	 * appComponent must also implement AppComponent2, because BannerRetrofitBuilderProvider casts
	 * it to that type when its get runs.
	 */
	public BannerExploreDetailComponent(ExploreDetailModule exploreDetailModule, BannerModule bannerModule,
			GetBannersModule getBannersModule, GetExploreDetailPreferenceModule getExploreDetailPreferenceModule,
			BannerRepositoryModule bannerRepositoryModule, ExploreDetailRepositoryModule exploreDetailRepositoryModule,
			ExploreDetailCacheDataSourceModule exploreDetailCacheDataSourceModule,
			BannerRemoteApiModule bannerRemoteApiModule, BannerRemoteDataSourceModule bannerRemoteDataSourceModule,
			ExploreDetailRemoteApiModule exploreDetailRemoteApiModule,
			ExploreDetailRemoteDataSourceModule exploreDetailRemoteDataSourceModule, AppComponent appComponent) {
		// No DoubleCheck wrapper is added to these three, so any caching of what they yield rests
		// on IndexedProvider and appComponent.
		this.userServiceProvider = new IndexedProvider(appComponent, 8);
		this.genreServiceProvider = new IndexedProvider(appComponent, 10);
		this.exploreServiceProvider = new IndexedProvider(appComponent, 9);
		// Also unwrapped: BannerRetrofitBuilderProvider calls getRetrofitBuilder on the component
		// on every get.
		this.bannerRetrofitBuilderProvider = new BannerRetrofitBuilderProvider(appComponent);
		// Each factory captures the provider fields as they stand at this point, so moving a line
		// above the field it reads would pass null into that factory.
		this.bannerRemoteApiProvider = DoubleCheck.provider(new BannerRemoteApiModule_ProvideBannerRemoteApiFactory(
				bannerRemoteApiModule, this.exploreServiceProvider, this.bannerRetrofitBuilderProvider));
		this.bannerRemoteDataSourceProvider = DoubleCheck
				.provider(new BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory(bannerRemoteDataSourceModule,
						this.bannerRemoteApiProvider));
		this.bannerRepositoryProvider = DoubleCheck
				.provider(new BannerRepositoryModule_ProvideBannerRepositoryFactory(bannerRepositoryModule,
						this.bannerRemoteDataSourceProvider));
		this.getBannersProvider = DoubleCheck
				.provider(new GetBannersModule_ProvideGetBannersFactory(getBannersModule, this.bannerRepositoryProvider));
		// The banner provider takes the user and genre services besides the banner use case;
		// exploreServiceProvider is used only by the two remote APIs.
		this.bannerViewModelProvider = DoubleCheck
				.provider(new BannerViewModelProvider(bannerModule, this.userServiceProvider, this.genreServiceProvider,
						this.getBannersProvider));
		// Start of the explore-detail chain. It reuses exploreServiceProvider and the Retrofit
		// builder provider from the banner chain instead of making new ones.
		this.exploreDetailRemoteApiProvider = DoubleCheck
				.provider(new ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory(exploreDetailRemoteApiModule,
						this.exploreServiceProvider, this.bannerRetrofitBuilderProvider));
		this.exploreDetailRemoteDataSourceProvider = DoubleCheck.provider(
				new ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory(
						exploreDetailRemoteDataSourceModule, this.exploreDetailRemoteApiProvider));
		// The cache data source gets a fresh IndexedProvider with index 7 that no field keeps, so
		// nothing else in this component shares it.
		this.exploreDetailCacheDataSourceProvider = DoubleCheck.provider(
				new ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory(
						exploreDetailCacheDataSourceModule, new IndexedProvider(appComponent, 7)));
		// The repository combines the remote and cache data sources, so both fields must be
		// assigned before this line.
		this.exploreDetailRepositoryProvider = DoubleCheck.provider(
				new ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory(exploreDetailRepositoryModule,
						this.exploreDetailRemoteDataSourceProvider, this.exploreDetailCacheDataSourceProvider));
		this.getExploreDetailPreferenceProvider = DoubleCheck.provider(
				new GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory(
						getExploreDetailPreferenceModule, this.exploreDetailRepositoryProvider));
		// Last link of the chain. Its first get builds every upstream object through the
		// DoubleCheck wrappers, and later calls return the same one.
		this.exploreDetailViewModelProvider = DoubleCheck
				.provider(new ExploreDetailPreferenceReaderProvider(exploreDetailModule, this.getExploreDetailPreferenceProvider));
	}
}
