/*
 * Supplies BannerViewModelImpl instances to a ViewModelProvider. Each create call returns a new
 * instance, and every instance shares the session repository, store and banner use case this
 * factory was built with.
 */
package app.explore;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

import app.support.KotlinSupport;

public final class BannerViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userSessionRepository;
    public final Store store;
    public final GetBanners getBanners;

    public BannerViewModelFactory(UserSessionRepository userSessionRepository, Store store, GetBanners getBanners) {
        this.userSessionRepository = userSessionRepository;
        this.store = store;
        this.getBanners = getBanners;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        KotlinSupport.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom is true for BannerViewModel itself and for its supertypes such as
        // ViewModel, so a request for any other class ends in the exception.
        if (modelClass.isAssignableFrom(BannerViewModel.class)) {
            return new BannerViewModelImpl(this.userSessionRepository, this.store, this.getBanners);
        }
        throw new IllegalStateException();
    }
}
