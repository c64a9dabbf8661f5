/*
 * ViewModelProvider factory that passes its session repository, Store and GetBanners unchanged
 * into each new BannerViewModel.
 */
package banner.viewmodel;

import app.auth.UserSessionRepository;
import helpers.KotlinHelpers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

public final class BannerViewModelFactory implements ViewModelProvider.Factory {
  public final UserSessionRepository appSettings;
  public final Store store;
  public final GetBanners getBanners;

  public BannerViewModelFactory(
      UserSessionRepository appSettings, Store store, GetBanners getBanners) {
    this.appSettings = appSettings;
    this.store = store;
    this.getBanners = getBanners;
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    KotlinHelpers.checkNotNullParameter(modelClass, "modelClass");
    // Passes only for BannerViewModelBase or its supertypes such as ViewModel; asking for
    // BannerViewModel itself falls through to IllegalStateException.
    if (modelClass.isAssignableFrom(BannerViewModelBase.class)) {
      // A fresh view model per call; the provider's store keeps it.
      return (T)
          new BannerViewModel(
              appSettings, store, getBanners);
    }
    throw new IllegalStateException();
  }
}
