/*
 * Builds BannerViewModel instances for a ViewModelProvider, passing each new view model the three
 * dependencies this factory was constructed with.
 */
package app.banner;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

import runtime.KotlinRuntime;

public final class BannerViewModelFactory implements ViewModelProvider.Factory {
    public final GetBanners getBanners;
    public final Store store;
    public final UserSessionRepository userViewModel;

    public BannerViewModelFactory(UserSessionRepository userViewModel, Store store, GetBanners getBanners) {
        this.userViewModel = userViewModel;
        this.store = store;
        this.getBanners = getBanners;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        KotlinRuntime.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom passes when modelClass is BaseBannerViewModel or a supertype such as
        // ViewModel; asking for BannerViewModel.class itself reaches the IllegalStateException.
        // Each accepted call builds a fresh instance.
        if (modelClass.isAssignableFrom(BaseBannerViewModel.class)) {
            return new BannerViewModel(this.userViewModel, this.store, this.getBanners);
        }
        throw new IllegalStateException();
    }
}
