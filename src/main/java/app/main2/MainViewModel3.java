package app.main2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.api.common.model.AppVersion;

import app.checkstate.CheckState;
import navigation.BottomNavigationItem;
import ui.main.BannerResultHandler;

/**
 * This is the main screen contract. The user LiveData is read-only, and every other stream is a
 * MutableLiveData the screen may also write.
 */
public abstract class MainViewModel3 extends ViewModel {
    public abstract LiveData getUserLiveData();

    public abstract MutableLiveData getNotificationLiveData();
    public abstract MutableLiveData getAdultLiveData();
    public abstract MutableLiveData getSnoozeLiveData();
    public abstract MutableLiveData getUpdateLiveData();
    public abstract MutableLiveData getErrorLiveData();
    public abstract MutableLiveData getBannerLiveData();
    public abstract MutableLiveData getNavigationLiveData();

    public abstract MutableLiveData getSettingsLiveData();

    public abstract void setAdultMode(boolean enabled);
    public abstract void setNotificationEnabled(boolean enabled);

    /**
     * Both parameters are boxed, so implementations must handle null time or dismiss.
     */
    public abstract void setSnooze(Long time, Boolean dismiss);

    public abstract void checkUpdate();
    /**
     * realVersion is passed alongside the check result so the implementation can compare the two.
     */
    public abstract void handleVersion(CheckState result, AppVersion realVersion);

    public abstract void clearCache();

    public abstract void logout();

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
