package app.search16;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataProvider;

/**
 * Contract for the search screen; the fragment reads state through these LiveData.
 */
public abstract class SearchViewModel extends ViewModel implements LiveDataProvider {

    /**
     * The query is mutable so the view can write the typed text back.
     */
    public abstract MutableLiveData getQuery();

    public abstract void search(String query);

    public abstract LiveData getEmptyState();
    public abstract LiveData getErrorState();
    public abstract LiveData getLoadingState();
    public abstract LiveData getSuggestions();
    public abstract LiveData getPagingData();
    public abstract LiveData getScrollToTop();
    public abstract LiveData getSearchResults();
    /** The number of results the server reports for the current search. */
    public abstract LiveData getResultCount();

    /**
     * isKid is a boxed Boolean, so callers may pass null.
     */
    public abstract void setFilter(Boolean isKid, boolean global);

    /** Asks the screen to scroll its list back to the top. */
    public abstract void scrollToTop();

    /** Loads the current list again. */
    public abstract void refresh();

    /** Takes a keyword from the search field; a non-empty one becomes the query. */
    public abstract void insert(Object keyword);

}
