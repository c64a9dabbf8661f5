/*
 * Declares the contract that a recents list screen observes and drives, with no state or logic of
 * its own. LiveData getters expose the list, selection, search, paging and status states, and void
 * commands load, refresh, select, search, clear and apply a RecentsPreference.
 * RecentsListViewModelFactory answers requests for this type with a RecentsViewModel.
 */
package recents.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

/**
 * Base view model for the recents list.
 */
public abstract class RecentsListViewModel extends ViewModel {

    public abstract LiveData getRecents();
    /**
     * Getters typed MutableLiveData, such as this one, let callers write values directly, while
     * those typed LiveData are read-only to them.
     */
    public abstract MutableLiveData getSelectedRecents();
    /**
     * The MediatorLiveData getters return a LiveData type that can also observe other LiveData
     * sources.
     */
    public abstract MediatorLiveData getRecentsState();

    public abstract MediatorLiveData getRecentsFilter();
    public abstract MediatorLiveData getRecentsOrder();
    public abstract LiveData getLoadingState();

    public abstract LiveData getErrorState();
    public abstract LiveData getEmptyState();

    public abstract LiveData getRemainingCount();
    public abstract LiveData getSearchResults();
    public abstract LiveData getBookmarks();
    public abstract void loadRecents();
    public abstract void refreshRecents();
    public abstract void loadMore();

    public abstract void selectRecent(int recent);

    public abstract void selectComic(Comic comic);

    public abstract void setEditMode(boolean enabled);
    /**
     * fromUserAction is passed with each preference; its effect is up to the subclass.
     */
    public abstract void applyPreference(RecentsPreference recentsPreference, boolean fromUserAction);

    public abstract void clearRecents();
    public abstract void setSelectAll(boolean all);

    public abstract void setRetryAction(kotlin.jvm.functions.Function1 fn);
    public abstract void setSearchMode(boolean enabled);

    public abstract void searchRecents(int recent, String keyword);

    public abstract MutableLiveData getSearchQuery();
    public abstract LiveData getSearchEnabled();
    public abstract MutableLiveData getSelectionMode();

    public abstract MutableLiveData getSearchState();
    public abstract MutableLiveData getDeleteState();

    public abstract MutableLiveData getUpdateState();
    public abstract LiveData getPreferenceLiveData();

    public abstract LiveData getChangedState();
    public abstract MutableLiveData getPageState();
}
