package app.collections;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;
import com.lorvarix.library.data.core.novel.Content;

import app.collections3.CollectionsEventHandler;
import kotlin.jvm.functions.Function1;

/**
 * Getters returning MutableLiveData let callers write that state directly; plain LiveData getters
 * are read-only to callers.
 */
public abstract class ContentViewModel extends ViewModel {
    public abstract LiveData getPageState();

    public abstract LiveData getSubscribeState();

    public abstract MutableLiveData getSortState();

    public abstract MutableLiveData getStartState();

    public abstract LiveData getVisibleState();

    public abstract MutableLiveData getEditState();

    public abstract void setPosition(int position);

    public abstract MediatorLiveData getMergedContentState();

    public abstract MediatorLiveData getMergedPreferenceState();

    public abstract MediatorLiveData getSubscribingState();

    public abstract LiveData getContentState();

    public abstract LiveData getEmptyState();

    public abstract LiveData getErrorState();

    public abstract LiveData getRefreshState();

    public abstract LiveData getSelectionState();

    public abstract LiveData getCountState();

    public abstract void start();

    public abstract void refresh();

    public abstract void retry();

    public abstract void selectContent(Content content);

    /**
     * Takes an explicit flag, unlike start, refresh and retry.
     */
    public abstract void setEnabled(boolean enabled);

    public abstract void setPreference(CollectionsPreference collectionsPreference);

    public abstract void clearSelection();

    public abstract void setEditing(boolean editing);

    /**
     * Replaces the retry callback; the argument is a one-parameter function.
     */
    public abstract void setOnRetry(Function1 onRetry);

    /**
     * Registration pairs with removeListener, which takes the same handler.
     */
    public abstract void setListener(CollectionsEventHandler collectionsEventHandler);

    public abstract void selectAll();

    /**
     * Sets every selection to the given value; selectAll takes no argument.
     */
    public abstract void setAllSelected(boolean selected);

    /**
     * Loads one page identified by number and key.
     */
    public abstract void loadPage(int page, String key);

    public abstract void removeListener(CollectionsEventHandler collectionsEventHandler);

    public abstract MutableLiveData getSelectedState();

    public abstract LiveData getTotalState();

    public abstract MutableLiveData getDeleteState();

    public abstract MutableLiveData getFilterState();

    public abstract MutableLiveData getOrderState();

    public abstract MutableLiveData getScrollState();
}
