package app.main2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.comic.display.ThumbnailUri;

/**
 * Lifecycle calls onResume and onPause must come from the screen. The tab, filter and paging
 * actions feed the exposed LiveData.
 */
public abstract class SettingsViewModel extends ViewModel {

    public abstract void onResume();
    public abstract void onPause();

    public abstract MutableLiveData getTabsLiveData();
    public abstract MutableLiveData getListLiveData();
    public abstract MutableLiveData getFilterLiveData();

    public abstract MutableLiveData getSortLiveData();
    public abstract MutableLiveData getErrorLiveData();

    public abstract MutableLiveData getLoadingLiveData();
    public abstract MutableLiveData getEmptyLiveData();

    /**
     * The index is the position of a tab in the list published by getTabsLiveData.
     */
    public abstract void selectTab(int index);
    public abstract void updateFilter(ThumbnailUri filter);

    public abstract void loadNextPage();

    public abstract void refresh();
}
