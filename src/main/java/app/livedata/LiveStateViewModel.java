package app.livedata;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base type that LiveStateViewModelFactory matches requests against; exposes UI state and refresh.
 */
public abstract class LiveStateViewModel extends ViewModel {

    public abstract MutableLiveData getUiState();
    public abstract void refresh();

    /** The filter the search result tabs read: the UI state under the name they use. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> getFilter() {
        return getUiState();
    }
}
