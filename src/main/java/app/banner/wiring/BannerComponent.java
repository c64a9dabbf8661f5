/*
 * Builds two object chains from an AppComponent and the given modules. In the recent-books chain,
 * a switching provider feeds the recent-books repository. The repository feeds a set-preference
 * and a get-state-preference use case, and both, together with dataProvider, feed
 * RecentBooksViewModelProvider. In the banner chain, a switching provider and the Retrofit builder
 * feed the banner API, then the remote data source, the repository and the get-banners use case.
 * That use case, together with dataProvider and bannerCacheProvider, feeds
 * BannerViewModelProvider. Each stage is wrapped in DoubleCheck, and the two getters hand out the
 * resulting view-model factories.
 */
package app.banner.wiring;

import app.banner2.BannerViewModelModule;
import app.banner2.BannerViewModelProvider;
import app.component.AppComponent;
import app.di13.ComponentProvider;
import app.recentbooks.RecentBooksModule;
import app.recentbooks.RecentBooksViewModelProvider;
import com.lorvarix.library.data.banner.di.BannerRepositoryModule;
import com.lorvarix.library.data.banner.di.BannerRepositoryModule_ProvideBannerRepositoryFactory;
import com.lorvarix.library.data.book.recent.di.RecentBooksRepositoryModule;
import com.lorvarix.library.data.book.recent.di.RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiModule_ProvideBannerRemoteApiFactory;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceModule;
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory;
import com.lorvarix.library.domain.banner.di.GetBannersModule;
import com.lorvarix.library.domain.banner.di.GetBannersModule_ProvideGetBannersFactory;
import com.lorvarix.library.domain.book.recent.di.GetStateRecentBooksPreferenceModule;
import com.lorvarix.library.domain.book.recent.di.GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory;
import com.lorvarix.library.domain.book.recent.di.SetRecentBooksPreferenceModule;
import com.lorvarix.library.domain.book.recent.di.SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class BannerComponent implements ComponentBase {
    /**
     * Kept for getServerApi, which delegates to it directly.
     */
    public final AppComponent source;
    public ComponentProvider dataProvider;
    public Provider bannerViewModelProvider;
    public Provider recentBooksViewModelProvider;
    public ComponentProvider bannerCacheProvider;
    public Provider getBannersProvider;
    public Provider recentBooksRepositoryProvider;
    public Provider bannerRepositoryProvider;
    public Provider setRecentBooksPreferenceProvider;
    public Provider bannerRemoteApiProvider;
    public Provider bannerRemoteDataSourceProvider;
    public Provider getStateRecentBooksPreferenceProvider;

    public BannerComponent(RecentBooksModule recentBooksModule, BannerViewModelModule bannerViewModelModule, GetBannersModule getBannersModule, SetRecentBooksPreferenceModule setRecentBooksPreferenceModule, GetStateRecentBooksPreferenceModule getStateRecentBooksPreferenceModule, BannerRepositoryModule bannerRepositoryModule, RecentBooksRepositoryModule recentBooksRepositoryModule, BannerRemoteApiModule bannerRemoteApiModule, BannerRemoteDataSourceModule bannerRemoteDataSourceModule, AppComponent source) {
        this.source = source;
        // Shared by both view-model providers, so it is stored in a field before either of them is
        // built.
        this.dataProvider = new ComponentProvider(source, 19);
        ComponentProvider componentProvider = new ComponentProvider(source, 18);
        RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory provideRecentBooksRepositoryFactory = new RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory(recentBooksRepositoryModule, componentProvider);
        // Both preference use cases below receive this one DoubleCheck-wrapped provider, so they
        // share one repository instance.
        this.recentBooksRepositoryProvider = DoubleCheck.provider(provideRecentBooksRepositoryFactory);
        SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory provideSetRecentBooksPreferenceFactory = new SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory(setRecentBooksPreferenceModule, this.recentBooksRepositoryProvider);
        this.setRecentBooksPreferenceProvider = DoubleCheck.provider(provideSetRecentBooksPreferenceFactory);
        GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory provideGetStateRecentBooksPreferenceFactory = new GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory(getStateRecentBooksPreferenceModule, this.recentBooksRepositoryProvider);
        this.getStateRecentBooksPreferenceProvider = DoubleCheck.provider(provideGetStateRecentBooksPreferenceFactory);
        // Needs setRecentBooksPreferenceProvider and getStateRecentBooksPreferenceProvider to be
        // assigned first. Their field values are read here, so moving this line up would pass
        // null.
        RecentBooksViewModelProvider recentBooksViewModelProvider = new RecentBooksViewModelProvider(recentBooksModule, this.dataProvider, this.setRecentBooksPreferenceProvider, this.getStateRecentBooksPreferenceProvider);
        this.recentBooksViewModelProvider = DoubleCheck.provider(recentBooksViewModelProvider);
        ComponentProvider componentProvider2 = new ComponentProvider(source, 21);
        // Stored in a field because BannerViewModelProvider reads it at the end of the
        // constructor.
        this.bannerCacheProvider = componentProvider2;
        ComponentProvider componentProvider3 = new ComponentProvider(source, 20);
        BannerRetrofitProvider bannerRetrofitProvider = new BannerRetrofitProvider(source);
        // BannerRetrofitProvider returns the app component's Retrofit.Builder whenever the API
        // factory asks for it.
        BannerRemoteApiModule_ProvideBannerRemoteApiFactory provideBannerRemoteApiFactory = new BannerRemoteApiModule_ProvideBannerRemoteApiFactory(bannerRemoteApiModule, componentProvider3, bannerRetrofitProvider);
        this.bannerRemoteApiProvider = DoubleCheck.provider(provideBannerRemoteApiFactory);
        // Each banner stage takes the provider assigned just before it, so the order API, data
        // source, repository, use case must be kept.
        BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory provideBannerRemoteDataSourceFactory = new BannerRemoteDataSourceModule_ProvideBannerRemoteDataSourceFactory(bannerRemoteDataSourceModule, this.bannerRemoteApiProvider);
        this.bannerRemoteDataSourceProvider = DoubleCheck.provider(provideBannerRemoteDataSourceFactory);
        BannerRepositoryModule_ProvideBannerRepositoryFactory provideBannerRepositoryFactory = new BannerRepositoryModule_ProvideBannerRepositoryFactory(bannerRepositoryModule, this.bannerRemoteDataSourceProvider);
        this.bannerRepositoryProvider = DoubleCheck.provider(provideBannerRepositoryFactory);
        GetBannersModule_ProvideGetBannersFactory provideGetBannersFactory = new GetBannersModule_ProvideGetBannersFactory(getBannersModule, this.bannerRepositoryProvider);
        this.getBannersProvider = DoubleCheck.provider(provideGetBannersFactory);
        // Built last because it needs getBannersProvider, which exists only after the whole banner
        // chain above.
        BannerViewModelProvider bannerViewModelProvider = new BannerViewModelProvider(bannerViewModelModule, this.dataProvider, this.bannerCacheProvider, this.getBannersProvider);
        this.bannerViewModelProvider = DoubleCheck.provider(bannerViewModelProvider);
    }

    public final androidx.lifecycle.ViewModelProvider.Factory getBannerUseCaseViewModelFactory() {
        // The first call creates the factory through DoubleCheck, and later calls return that same
        // instance, cast to ViewModelProvider.Factory.
        return (androidx.lifecycle.ViewModelProvider.Factory) bannerViewModelProvider.get();
    }

    public final androidx.lifecycle.ViewModelProvider.Factory getRecentBooksViewModelFactory() {
        // Follows the same caching as the banner getter: created on the first call and reused
        // afterwards.
        return (androidx.lifecycle.ViewModelProvider.Factory) recentBooksViewModelProvider.get();
    }

    public final app.comic4.ServerEnvironment getServerApi() {
        // Nothing is cached here; each call asks the app component again.
        return source.getServerApi();
    }
}
