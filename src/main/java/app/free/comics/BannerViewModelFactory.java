/*
 * Creates BannerViewModelImpl instances for a ViewModelProvider, passing on the session
 * repository, store and banner use case given to its constructor; each create call returns a new
 * instance.
 */
package app.free.comics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.runtime.RuntimeHelpers;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

public final class BannerViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository appPreferences;

    public final GetBanners getBanners;

    public final Store store;

    public BannerViewModelFactory(UserSessionRepository userSessionRepository, Store store, GetBanners getBanners2) {
        this.appPreferences = userSessionRepository;
        this.store = store;
        this.getBanners = getBanners2;
    }

    @Override
    public final ViewModel create(Class cls) {
        RuntimeHelpers.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom runs on the requested class, so asking for BannerViewModel or ViewModel
        // passes, while asking for BannerViewModelImpl itself throws IllegalStateException.
        if (!cls.isAssignableFrom(BannerViewModel.class)) {
            throw new IllegalStateException();
        }
        return new BannerViewModelImpl(appPreferences, store, getBanners);
    }
}
