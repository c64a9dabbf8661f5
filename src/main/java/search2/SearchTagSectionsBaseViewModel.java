/*
 * Abstract view model contract for a search tag sections screen. It exposes tag sections, query
 * results, search events, loading, errors, empty and selection state as LiveData, plus setters for
 * the query and for filtering.
 */
package search2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataProvider;

public abstract class SearchTagSectionsBaseViewModel extends ViewModel implements LiveDataProvider {
    /**
     * Unlike the other getters, this returns mutable LiveData, so holders can set the tag section
     * state directly.
     */
    public abstract MutableLiveData getTagSectionsState();

    public abstract LiveData getTagSections();

    public abstract LiveData getQueryResult();

    public abstract LiveData getSearchEvents();

    public abstract LiveData getLoading();

    public abstract LiveData getErrors();

    public abstract LiveData getEmpty();

    public abstract LiveData getSelected();

    public abstract void setQuery(String query);

    /**
     * The filter value is a boxed Boolean and can be null.
     */
    public abstract void setFiltering(Boolean filter, boolean refresh);
}
