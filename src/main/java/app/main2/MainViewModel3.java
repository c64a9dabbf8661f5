package app.main2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.api.common.model.AppVersion;
import com.lorvarix.library.data.core.isms.TransferAgreementState;
import com.lorvarix.library.data.core.main.MainNavigation;

import app.checkstate.CheckState;
import kotlin.Pair;
import navigation.BottomNavigationItem;
import ui.main.BannerResultHandler;

/**
 * This is the main screen contract (MainViewModel2 implements it). The banner LiveData is
 * read-only, and every other stream is a MutableLiveData the screen may also write.
 */
public abstract class MainViewModel3 extends ViewModel {
    /** The bottom navigation item selected last. */
    public abstract MutableLiveData<BottomNavigationItem> getUserLiveData();

    public abstract MutableLiveData<Boolean> getNotificationEnabledLiveData();
    /** The badge counts of the main navigation (notifications, presents). */
    public abstract MutableLiveData<MainNavigation> getAdultLiveData();
    public abstract MutableLiveData<Boolean> getSnoozeLiveData();
    public abstract MutableLiveData<Boolean> getUpdateLiveData();
    /** The transfer agreement state of the signed-in user. */
    public abstract MutableLiveData<TransferAgreementState> getErrorLiveData();
    public abstract LiveData<Boolean> getBannerLiveData();
    /** The update check state with the app version it found. */
    public abstract MutableLiveData<Pair<CheckState, AppVersion>> getNavigationLiveData();

    public abstract MutableLiveData<Pair<Boolean, String>> getRootingLiveData();

    public abstract void setSnoozeEnabled(boolean enabled);
    public abstract void setNotificationEnabled(boolean enabled);

    /**
     * Both parameters are boxed, so implementations must handle null time or dismiss.
     */
    public abstract void setSnooze(Long time, Boolean dismiss);

    public abstract void checkUpdate();
    /**
     * A null state starts a new check; otherwise the state is posted with its version.
     */
    public abstract void updateCheckState(CheckState state, AppVersion version);

    public abstract void checkRootingState();

    public abstract void clearCache();

    public abstract void refreshUser();

    public abstract void loadMain();

    public abstract void loadUserState();

    public abstract void loadBanner();
    public abstract void selectBanner(BottomNavigationItem item, boolean force, BannerResultHandler bannerResultHandler);

    public abstract void loadAdultPreference();

    public abstract void loadNavigation();
    public abstract void setPreference(String key, String value);
    public abstract void setToken(String token);

    /**
     * Both bounds are boxed Integers and may be null.
     */
    public abstract void setPageRange(Integer integer, Integer integer1);
}
