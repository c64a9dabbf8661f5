/*
 * Supplies a BannerViewModelFactory to the dependency graph: each get() call pulls the current
 * session repository, Store and GetBanners use case from their injected providers and passes them,
 * in that order, into a new factory. Nothing is cached here, so whether callers share one factory
 * depends on how the graph wraps this provider.
 */
package app.banner2;

import app.auth.UserSessionRepository;

import app.banner.BannerViewModelFactory;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerViewModelProvider implements Factory<BannerViewModelFactory> {
    public final BannerViewModelModule component;
    public final Provider<UserSessionRepository> userProvider;
    public final Provider<Store> storeProvider;
    public final Provider<GetBanners> getBannersProvider;

    public BannerViewModelProvider(
            BannerViewModelModule component,
            Provider<UserSessionRepository> userProvider,
            Provider<Store> storeProvider,
            Provider<GetBanners> getBannersProvider
    ) {
        this.component = component;
        this.userProvider = userProvider;
        this.storeProvider = storeProvider;
        this.getBannersProvider = getBannersProvider;
    }

    @Override
    public BannerViewModelFactory get() {
        // Dependencies are resolved on each call rather than at construction, so each provider's
        // own scope decides whether the same objects come back.
        UserSessionRepository user = userProvider.get();
        Store store = storeProvider.get();
        GetBanners getBanners = getBannersProvider.get();

        return new BannerViewModelFactory(
                user,
                store,
                getBanners
        );
    }
}
