/*
 * Dagger factory that, on every get(), pulls a session repository, a store and a banner use case
 * from its providers and returns a new BannerViewModelFactory built from them.
 */
package app.di.explore;

import app.auth.UserSessionRepository;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

import app.explore.BannerViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import runtime.KotlinRuntime;

public final class BannerViewModelProvider implements Factory {
    public final BannerModule factory;
    public final Provider getBannersProvider;
    public final Provider storeProvider;
    public final Provider userViewModelProvider;

    public BannerViewModelProvider(BannerModule factory, Provider userViewModelProvider, Provider storeProvider, Provider getBannersProvider) {
        this.factory = factory;
        this.userViewModelProvider = userViewModelProvider;
        this.storeProvider = storeProvider;
        this.getBannersProvider = getBannersProvider;
    }

    @Override
    public final Object get() {
        // All three providers are resolved before any null check, so a null dependency fails only
        // after every provider has run.
        UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModelProvider.get();
        Store store = (Store) this.storeProvider.get();
        GetBanners getBanners = (GetBanners) this.getBannersProvider.get();
        BannerModule instance = this.factory;
        // getClass() dereferences the module so that a null module throws NullPointerException;
        // the module is not otherwise used.
        instance.getClass();
        KotlinRuntime.checkNotNullParameter(userViewModel, "userViewModel");
        KotlinRuntime.checkNotNullParameter(store, "store");
        KotlinRuntime.checkNotNullParameter(getBanners, "getBanners");
        // This builds the explore BannerViewModelFactory (app.explore), whose BannerViewModel BannerFragment reads.
        return new BannerViewModelFactory(userViewModel, store, getBanners);
    }
}
