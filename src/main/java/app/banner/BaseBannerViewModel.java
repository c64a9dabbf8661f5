/*
 * Abstract contract for banner view models: load() starts fetching, getBanners() exposes the
 * banner list and getSelection() a Boolean state.
 */
package app.banner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseBannerViewModel extends ViewModel {
    public abstract void load();

    public abstract MutableLiveData<java.util.List<com.lorvarix.library.data.core.banner.Banner>> getBanners();

    public abstract LiveData<Boolean> getSelection();
}
