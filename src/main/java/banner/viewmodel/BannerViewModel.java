/*
 * Loads banners in a coroutine and exposes them to the screen. loadBanners starts SeriesLoader in
 * the view-model scope with this view model, and the LiveData fields carry the list and a state
 * value to observers.
 */
package banner.viewmodel;

import app.auth.UserSessionRepository;
import helpers.KotlinHelpers;
import app.series.CoroutineStatePredicate;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

/**
 * Banner screen state. getBanners() is the list posted into bannersSource; getBannerItems() is the
 * loading flag built from refreshTrigger.
 */
public final class BannerViewModel extends BannerViewModelBase {
  public final UserSessionRepository appSettings;
  public final Store store;
  public final GetBanners getBanners;
  public final MutableLiveData bannersSource;
  public final MutableLiveData banners;
  public final MutableLiveData refreshTrigger;
  public final LiveData bannerItems;

  public BannerViewModel(
      UserSessionRepository appSettings, Store store, GetBanners getBanners) {
    this.appSettings = appSettings;
    this.store = store;
    this.getBanners = getBanners;
    this.bannersSource = new MutableLiveData<>();
    // Same object as bannersSource, so getBannersSource and getBanners hand out one LiveData under
    // two types.
    this.banners = bannersSource;
    this.refreshTrigger = new MutableLiveData<>();
    // Transformations.map is lazy. The mapped value is computed only while bannerItems has an
    // active observer, and it stays unset until refreshTrigger gets a value.
    this.bannerItems = Transformations.map(this.refreshTrigger, CoroutineStatePredicate.isStartC);
    Transformations.map(this.refreshTrigger, CoroutineStatePredicate.isSuccessC);
  }

  @Override
  public final void loadBanners() {
    // Each call starts a new job; calls in a row are not merged, and clearing the view model
    // cancels them.
    KotlinHelpers.launch(
        ViewModelKt.getViewModelScope(this),
        null,
        null,
        new SeriesLoader(this, null),
        3);
  }

  @Override
  public final MutableLiveData getBannersSource() {
    return this.bannersSource;
  }

  @Override
  public final LiveData getBanners() {
    return this.banners;
  }

  /**
   * True while a load has started and not yet succeeded.
   */
  @Override
  public final LiveData getBannerItems() {
    return this.bannerItems;
  }
}
