package app.search6;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * By its declared types, getKeywordsLiveData returns the mutable holder and
 * getMutableKeywordsLiveData the read-only one.
 */
public abstract class SearchKeywordViewModel extends ViewModel {
    public abstract void addKeyword(String keyword);
    public abstract MutableLiveData getKeywordsLiveData();
    public abstract LiveData getMutableKeywordsLiveData();
    public abstract void removeKeyword(String keyword);

    /** The current query, under the name the result screens read it by. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<String> getItems() {
        return getKeywordsLiveData();
    }
}
