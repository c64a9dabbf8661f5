package app.free.comics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.core.coroutines.CoroutineState;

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

    /** The errors of the top section's load, which the screen reads as error. */
    public LiveData<CoroutineState.Error> getError() {
        return getGuide();
    }

    /** The guide banner image: the flag is the tablet resource flag. */
    public String guideBanner(boolean tablet) {
        return getBannerUrl(tablet);
    }
}
