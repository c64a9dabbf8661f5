/*
 * Abstract banner ViewModel that exposes banner LiveData and a load request keyed by a position
 * string.
 */
package app.explore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BannerViewModel extends ViewModel {
    public abstract MutableLiveData getBannersLiveData();

    public abstract void loadBanners(String position);
}
