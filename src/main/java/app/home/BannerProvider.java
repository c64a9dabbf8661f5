/*
 * Dagger factory that builds a new BannerViewModelFactory on each get call. It takes a user
 * session repository, a Store value and a GetBanners use case from its three providers, and it
 * holds the module only so it can check that the module is present.
 */
package app.home;

import app.auth.UserSessionRepository;
import app.di7.KotlinRuntime;
import app.free.comics.BannerViewModelFactory;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BannerProvider implements Factory {
    public final HomeModule module;

    public final Provider userViewModelProvider;

    public final Provider storeProvider;

    public final Provider bannersProvider;

    public BannerProvider(HomeModule module, Provider userViewModelProvider, Provider storeProvider, Provider bannersProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.storeProvider = storeProvider;
        this.bannersProvider = bannersProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked for its value once per get call, so every call wraps whatever
        // instances those providers return at that moment. A provider bound to the wrong type
        // fails here with ClassCastException.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        Store store = (Store) storeProvider.get();
        GetBanners getBanners = (GetBanners) bannersProvider.get();
        // Calling getClass on a null module throws NullPointerException, so a missing module stops
        // the build here before any factory is created.
        module.getClass();
        KotlinRuntime.checkNotNullParameter(userViewModel, "userViewModel");
        KotlinRuntime.checkNotNullParameter(store, "store");
        KotlinRuntime.checkNotNullParameter(getBanners, "getBanners");
        return new BannerViewModelFactory(userViewModel, store, getBanners);
    }

}
