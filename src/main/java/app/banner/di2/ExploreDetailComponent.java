/*
 * Dagger component that wires only the explore-detail chain: remote API, remote data source, cache
 * data source, repository, use case and finally exploreDetailViewModelProvider. Each link is
 * wrapped with DoubleCheck.provider so it yields one shared object, and each is built after the
 * providers it reads. It keeps no service or Retrofit builder fields; those inputs are created
 * inline and passed straight into the factories.
 */
package app.banner.di2;

import app.component.AppComponent;

import app.di.explore.ExploreDetailModule;
import app.di.explore.ExploreDetailPreferenceReaderProvider;

import app.di9.IndexedProvider;

import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule;
import com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory;
import com.lorvarix.library.data.explore.detail.di.ExploreDetailRepositoryModule;
import com.lorvarix.library.data.explore.detail.di.ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailPreferenceModule;
import com.lorvarix.library.domain.explore.detail.di.GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class ExploreDetailComponent implements ContainerInjector {
	public Provider exploreDetailRemoteApiProvider;
	public Provider exploreDetailRemoteDataSourceProvider;
	public Provider exploreDetailCacheDataSourceProvider;
	public Provider exploreDetailRepositoryProvider;
	public Provider getExploreDetailPreferenceProvider;
	public Provider exploreDetailViewModelProvider;

	public ExploreDetailComponent(ExploreDetailModule exploreDetailModule,
			GetExploreDetailPreferenceModule getExploreDetailPreferenceModule,
			ExploreDetailRepositoryModule exploreDetailRepositoryModule,
			ExploreDetailCacheDataSourceModule exploreDetailCacheDataSourceModule,
			ExploreDetailRemoteApiModule exploreDetailRemoteApiModule,
			ExploreDetailRemoteDataSourceModule exploreDetailRemoteDataSourceModule, AppComponent appComponent) {
		// Uses index 12 and its own ExploreDetailRetrofitBuilderProvider, where
		// BannerExploreDetailComponent passes index 9 and BannerRetrofitBuilderProvider. The index
		// picks the object from appComponent, so changing it changes what the remote API receives.
		this.exploreDetailRemoteApiProvider = DoubleCheck
				.provider(new ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory(exploreDetailRemoteApiModule,
						new IndexedProvider(appComponent, 12), new ExploreDetailRetrofitBuilderProvider(appComponent)));
		this.exploreDetailRemoteDataSourceProvider = DoubleCheck.provider(
				new ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory(
						exploreDetailRemoteDataSourceModule, this.exploreDetailRemoteApiProvider));
		// Index 11 here, against 7 in BannerExploreDetailComponent. The provider is not stored, so
		// the cache data source is its only user.
		this.exploreDetailCacheDataSourceProvider = DoubleCheck.provider(
				new ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory(
						exploreDetailCacheDataSourceModule, new IndexedProvider(appComponent, 11)));
		// The repository needs both data source fields already assigned, because the factory
		// captures their values when it is constructed.
		this.exploreDetailRepositoryProvider = DoubleCheck.provider(
				new ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory(exploreDetailRepositoryModule,
						this.exploreDetailRemoteDataSourceProvider, this.exploreDetailCacheDataSourceProvider));
		this.getExploreDetailPreferenceProvider = DoubleCheck.provider(
				new GetExploreDetailPreferenceModule_ProvideGetExploreDetailPreferenceFactory(
						getExploreDetailPreferenceModule, this.exploreDetailRepositoryProvider));
		// Nothing is built until this provider's first get, which creates and keeps every upstream
		// object through the DoubleCheck wrappers.
		this.exploreDetailViewModelProvider = DoubleCheck
				.provider(new ExploreDetailPreferenceReaderProvider(exploreDetailModule, this.getExploreDetailPreferenceProvider));
	}
}
