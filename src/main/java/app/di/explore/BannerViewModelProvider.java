package app.di.explore;

import app.auth.UserSessionRepository;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

import explore.ExploreBannerViewModelFactory;
import factory.InstanceFactory;
import inject.Provider2;
import runtime.KotlinRuntime;

public final class BannerViewModelProvider implements InstanceFactory {
    public final BannerModule factory;
    public final Provider2 getBannersProvider;
    public final Provider2 storeProvider;
    public final Provider2 userViewModelProvider;

    public BannerViewModelProvider(BannerModule factory, Provider2 userViewModelProvider, Provider2 storeProvider, Provider2 getBannersProvider) {
        this.factory = factory;
        this.userViewModelProvider = userViewModelProvider;
        this.storeProvider = storeProvider;
        this.getBannersProvider = getBannersProvider;
    }

    @Override
    public final Object get() {
        // All three providers are resolved on every get(), before any null check runs. Nothing is
        // cached here.
        UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModelProvider.get();
        Store store = (Store) this.storeProvider.get();
        GetBanners getBanners = (GetBanners) this.getBannersProvider.get();
        BannerModule instance = this.factory;
        // getClass() only dereferences the module, throwing NullPointerException if it is null.
        // The module contributes nothing else.
        instance.getClass();
        KotlinRuntime.checkNotNullParameter(userViewModel, "userViewModel");
        KotlinRuntime.checkNotNullParameter(store, "store");
        KotlinRuntime.checkNotNullParameter(getBanners, "getBanners");
        // This builds ExploreBannerViewModelFactory, not BannerViewModelFactory.
        return new ExploreBannerViewModelFactory(userViewModel, store, getBanners);
    }
}
