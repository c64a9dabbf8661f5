/*
 * Keeps banner data in one MutableLiveData and hands loading to a BannerLoader coroutine.
 * loadBanners launches that coroutine in viewModelScope, passing it this ViewModel and the
 * position, so the work is cancelled when the ViewModel is cleared.
 */
package app.explore;

import app.auth.UserSessionRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

import app.support.KotlinSupport;

public final class BannerViewModelImpl extends BannerViewModel {
    public final MutableLiveData banners;
    public final MutableLiveData mutableBanners;
    public final UserSessionRepository userSessionRepository;
    public final Store store;
    public final GetBanners getBanners;

    public BannerViewModelImpl(UserSessionRepository userSessionRepository, Store store, GetBanners getBanners) {
        this.userSessionRepository = userSessionRepository;
        this.store = store;
        this.getBanners = getBanners;
        this.mutableBanners = new MutableLiveData<>();
        // banners and mutableBanners are the same instance, so anything posted through either one
        // is what getBannersLiveData observers see.
        this.banners = this.mutableBanners;
    }

    @Override
    public final MutableLiveData getBannersLiveData() {
        return this.banners;
    }

    @Override
    public final void loadBanners(String position) {
        KotlinSupport.checkNotNullParameter(position, "position");
        // Each call starts a separate coroutine, and nothing here cancels or merges earlier calls.
        KotlinSupport.launch$default(ViewModelKt.getViewModelScope(this), null, null, new BannerLoader(this, position, null), 3);
    }
}
