/*
 * Abstract banner view model: the banner LiveData in mutable and read-only form, a state LiveData
 * and the load action.
 */
package banner.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BannerViewModelBase extends ViewModel {

  public abstract MutableLiveData getBannersSource();

  public abstract LiveData getBanners();

  public abstract LiveData getBannerItems();

  public abstract void loadBanners();
}
