package app.search13;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
}
