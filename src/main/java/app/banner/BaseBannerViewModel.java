package app.banner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * load fills the banners LiveData. Callers observe selection through the read-only LiveData type.
 */
public abstract class BaseBannerViewModel extends ViewModel {
    public abstract void load();

    public abstract MutableLiveData getBanners();

    public abstract LiveData getSelection();
}
