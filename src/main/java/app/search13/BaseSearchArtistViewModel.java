package app.search13;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.livedata.LiveDataProvider;

/**
 * Contract for the artist-search state. SearchArtistViewModelFactory serves a
 * SearchArtistSectionsViewModel when asked for this type.
 */
public abstract class BaseSearchArtistViewModel extends ViewModel implements LiveDataProvider {
    public abstract MutableLiveData mutableResult();

    public abstract LiveData emptyState();

    public abstract LiveData errorState();

    public abstract LiveData loadingState();

    public abstract LiveData pageState();

    public abstract LiveData refreshState();

    public abstract LiveData resultState();

    public abstract LiveData sectionState();

    /**
     * follow is a boxed Boolean and may be null, unlike filter.
     */
    public abstract void setFilter(Boolean follow, boolean filter);

    public abstract void setQuery(String query);

    /** Asks the screen to scroll its list back to the top. */
    public abstract void scrollToTop();

    /** Loads the current list again. */
    public abstract void refresh();

    /** Takes a keyword from the search field; a non-empty one becomes the query. */
    public abstract void insert(Object keyword);

    /** The paged sections, as a property for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public final LiveData<PagedList> getEmptyState() {
        return emptyState();
    }

    /** True while the first page loads. */
    @SuppressWarnings("unchecked")
    public final LiveData<Boolean> getRefreshState() {
        return refreshState();
    }
}
