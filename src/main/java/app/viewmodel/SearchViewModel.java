/*
 * Abstract contract for a search ViewModel with a keyword that callers set and observe.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class SearchViewModel extends ViewModel {

    public abstract void setKeyword(String keyword);

    public abstract MutableLiveData getKeywordState();
}
