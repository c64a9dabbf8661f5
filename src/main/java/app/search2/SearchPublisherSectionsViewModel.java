/*
 * Abstract contract for searching publisher sections. It has a query holder, a filter setter that
 * takes a nullable boxed adult flag plus a primitive one, and a search action. It also has
 * separate LiveData for results and for empty, error, loading, sections, paging and refresh state.
 */
package app.search2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataProvider;

public abstract class SearchPublisherSectionsViewModel extends ViewModel implements LiveDataProvider {
    public abstract void setFilter(Boolean adult, boolean adultContent);
    public abstract MutableLiveData getQueryState();
    public abstract void search(String query);
    public abstract LiveData getSectionsResult();
    public abstract LiveData getEmptyState();
    public abstract LiveData getErrorState();
    public abstract LiveData getLoadingState();
    public abstract LiveData getSectionsState();
    public abstract LiveData getPagingState();
    public abstract LiveData getRefreshState();
}
