package app.collections;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;
import com.lorvarix.library.data.core.novel.Content;

import app.collections3.CollectionsEventHandler;
import kotlin.jvm.functions.Function1;

/**
 * The collections screen's view model as the screen sees it (CollectionsViewModel implements it).
 * Getters returning MutableLiveData let callers write that state directly; plain LiveData getters
 * are read-only to callers.
 */
public abstract class ContentViewModel extends ViewModel {
    /** Whether edit (selection) mode is on. */
    public abstract MutableLiveData<Boolean> getEditModeLive();

    /** Whether the novel filter is available, which decides the fallback filter. */
    public abstract MutableLiveData<Boolean> getFilterEnabledLive();

    /** The current filter and order. */
    public abstract MutableLiveData<CollectionsPreference> getCollectionsSource();

    /** Set when the collections changed elsewhere and the list should reload. */
    public abstract MutableLiveData<Boolean> getCollectionsChangedLive();

    /** The paged list of collected contents. */
    public abstract LiveData<androidx.paging.PagedList<Content>> getCollectionsList();

    /** The server's count of the listed contents, from the list's first page (the header shows it). */
    public abstract LiveData<Integer> getCollectionsCount();

    /** The error of the first load or refresh, or null. */
    public abstract LiveData<CoroutineState.Error> getCollectionsRequestLive();

    public abstract LiveData<Boolean> getRequestLoading();

    public abstract LiveData<Boolean> getRequestFailed();

    /** The error of loading a further page, or null. */
    public abstract LiveData<CoroutineState.Error> getSearchRequestLive();

    /** Whether a further page is loading. */
    public abstract LiveData<Boolean> getSearchLoading();

    /** The error of a reload that refreshes the list in place, or null. */
    public abstract LiveData<CoroutineState.Error> getSearchStateLive();

    public abstract LiveData<Boolean> getSearchEmpty();

    public abstract LiveData<Boolean> getSearchError();

    /** True when any load failed or the list is empty. */
    public abstract MediatorLiveData<Boolean> getResultCombined();

    /** The first error of the load and reload states, or null. */
    public abstract LiveData<CoroutineState.Error> getLoadingCombined();

    /** The contents loaded so far, as the selection works on them. */
    public abstract MutableLiveData<java.util.List<Content>> getSelectedContentLive();

    /** The contents checked in edit mode. */
    public abstract MutableLiveData<java.util.List<Content>> getCheckedContentLive();

    public abstract MutableLiveData<String> getQueryLive();

    /** The search keyword, or null when not searching. */
    public abstract MutableLiveData<String> getSearchQueryLive();

    public abstract MediatorLiveData<Boolean> getCanSubmit();

    public abstract MediatorLiveData<Boolean> getCanSearch();

    public abstract void setReadingMode(boolean editMode);

    public abstract void setPreference(CollectionsPreference collectionsPreference);

    /** Checks every loaded content, or clears the check when all are checked. */
    public abstract void start();

    public abstract void stop();

    /** Checks or unchecks one content; null clears every check. */
    public abstract void setContent(Content content);

    public abstract void setEnabled(boolean enabled);

    public abstract void clearCollections();

    public abstract void load();

    /** Searches from the given page with the keyword. */
    public abstract void loadPage(int page, String query);

    /** Copies the contents loaded so far for the selection. */
    public abstract void refresh();

    /** Removes the checked contents; the callback gets the removed ones. */
    public abstract void setListener(Function1<? super java.util.List<? extends Content>, kotlin.Unit> callback);

    /** Makes the checked hidden contents visible again. */
    public abstract void setCallback(CollectionsEventHandler listener);

    /** Hides the checked contents. */
    public abstract void setFlow(CollectionsEventHandler listener);

    /** Builds a new paged list for the current preference and keyword. */
    public abstract void setLoading(boolean endless);

    public abstract void update(int index);
}
