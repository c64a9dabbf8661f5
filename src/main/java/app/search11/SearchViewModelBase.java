/*
 * Abstract search view model that declares the LiveData streams a screen observes and two inputs
 * subclasses must implement: flag changes and query text.
 */
package app.search11;

import app.livedata.LiveDataProvider;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class SearchViewModelBase extends ViewModel implements LiveDataProvider {
    public abstract LiveData getSelection();

    public abstract LiveData getItems();

    public abstract LiveData getFilters();

    public abstract LiveData getEmpty();

    public abstract LiveData getError();

    public abstract LiveData getResults();

    /**
     * Unlike the other getters, this exposes MutableLiveData, so callers can write this state.
     */
    public abstract MutableLiveData getMutableState();

    public abstract LiveData getLoading();

    public abstract void setFlags(Boolean value, boolean refresh);

    public abstract void setQuery(String text);
}
