/*
 * Implements the banner view model by launching FreeComicFetcher in the view model's coroutine
 * scope with the fixed type "dailyfree"; that scope cancels the coroutine when the view model is
 * cleared.
 */
package app.free.comics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.auth.UserSessionRepository;
import kotlinx.coroutines.CoroutineScope;
import app.runtime.RuntimeHelpers;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

public final class BannerViewModelImpl extends BannerViewModel {
    public final MutableLiveData banner;
    public final MutableLiveData bannerInput;
    public final UserSessionRepository appPreferences;
    public final Store store;
    public final GetBanners getBanners;

    public BannerViewModelImpl(UserSessionRepository userSessionRepository, Store store, GetBanners getBanners) {
        appPreferences = userSessionRepository;
        this.store = store;
        this.getBanners = getBanners;
        // bannerInput and banner are the same MutableLiveData, so a value set through either field
        // is what getBanner observers receive.
        MutableLiveData mutableLiveData = new MutableLiveData();
        bannerInput = mutableLiveData;
        banner = mutableLiveData;
    }

    // The requested type is ignored; the daily free banners are always loaded
    @Override
    public void loadBanner(String type) {
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        // No job is kept, so repeated calls start overlapping fetches instead of replacing one
        // another.
        RuntimeHelpers.launch(coroutineScope, null, null, new FreeComicFetcher(this, "dailyfree", null), 3);
    }

    @Override
    public MutableLiveData getBanner() {
        return banner;
    }
}
