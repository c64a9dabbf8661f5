/*
 * Declares what the home screen's view model offers: state holders as LiveData, MutableLiveData or
 * one MediatorLiveData, and commands to load contents, page, refresh, retry, pick a tab and set
 * banners, adult visibility and the genre filter. It also implements BalanceSource, and
 * MainViewModelFactory builds a HomeViewModel when this type is requested.
 */
package app.home2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.main2.BalanceSource;

public abstract class HomeViewModel2 extends ViewModel implements BalanceSource {
    public abstract void clearSelection();

    public abstract LiveData getAdultState();

    /**
     * The banner, content, curation, error, excluded and genre states are returned as
     * MutableLiveData, so callers can post to them directly; the other getters expose LiveData or
     * MediatorLiveData.
     */
    public abstract MutableLiveData getBannerState();

    public abstract MutableLiveData getContentState();

    public abstract MutableLiveData getCurationState();

    public abstract LiveData getEmptyState();

    public abstract MutableLiveData getErrorState();

    public abstract MutableLiveData getExcludedState();

    public abstract MutableLiveData getGenreState();

    public abstract LiveData getLoadingState();

    public abstract MediatorLiveData getMergedState();

    public abstract LiveData getNavigationState();

    public abstract LiveData getRefreshState();

    public abstract void loadHomeContents();

    public abstract void loadNextPage();

    public abstract void refreshAll();

    public abstract void retryLoad();

    public abstract void setAdultVisible(boolean visible);

    public abstract void setBanners(List list);

    public abstract void setGenreFilter(boolean excluded);

    public abstract void setTabSelection(int position, boolean post);
}
