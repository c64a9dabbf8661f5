package app.free.comics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class DailyFreeViewModel extends ViewModel {
    public abstract void refresh();

    /**
     * The flag switches between the image-file banner path and the mobile_banner path.
     */
    public abstract String getBannerUrl(boolean isEnglish);

    public abstract String getGuideUrl();

    public abstract LiveData getGuide();

    public abstract MutableLiveData getBanner();

    public abstract LiveData getGuideMapped();
}
