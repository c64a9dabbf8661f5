/*
 * Dagger factory binding that builds an app.banner.BannerViewModelFactory from a session
 * repository, a Store and a GetBanners use case. It implements the raw Factory type, so get()
 * returns Object and callers must cast the result.
 */
package app.factory.banner;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import bannerfactory.BannerViewModelDependencies;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BannerViewModelFactory implements Factory {

    @NonNull
    public final BannerViewModelDependencies module;
    @NonNull
    public final Provider<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider<Store> storeProvider;
    @NonNull
    public final Provider<GetBanners> getBannersProvider;

    public BannerViewModelFactory(
            @NonNull BannerViewModelDependencies module,
            @NonNull Provider<UserSessionRepository> userViewModelProvider,
            @NonNull Provider<Store> storeProvider,
            @NonNull Provider<GetBanners> getBannersProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.storeProvider = storeProvider;
        this.getBannersProvider = getBannersProvider;
    }

    @Override
    public Object get() {
        // Every call reads all three providers again and constructs a new instance; nothing is
        // cached here.
        return new app.banner.BannerViewModelFactory(userViewModelProvider.get(), storeProvider.get(), getBannersProvider.get());
    }
}
