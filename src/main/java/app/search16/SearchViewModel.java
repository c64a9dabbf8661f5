package app.search16;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import livedata.LiveDataProvider;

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

    /**
     * isKid is a boxed Boolean, so callers may pass null.
     */
    public abstract void setFilter(Boolean isKid, boolean global);

}
