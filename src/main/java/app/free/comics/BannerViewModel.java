/*
 * Declares the banner contract: a load request by type, and the observable banner holder.
 */
package app.free.comics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BannerViewModel extends ViewModel {
    public abstract void loadBanner(String type);

    public abstract MutableLiveData getBanner();
}
