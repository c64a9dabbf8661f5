/*
 * Declares the contract for an episode-purchase screen: LiveData for episodes, balance and
 * purchase state. It also declares calls to load an episode range by id, list and start/end
 * bounds, and to raise or clear an error.
 */
package app.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.core.coroutines.CoroutineState;

import java.util.List;

public abstract class BaseEpisodesViewModel extends ViewModel {
    public abstract void clearError();

    public abstract LiveData getBalanceResult();

    public abstract LiveData getEpisodesResult();

    public abstract MutableLiveData getEpisodesSource();

    public abstract LiveData getPurchaseState();

    public abstract void loadEpisodes(long episodeId, List<Object> episodeIds, int start, int end);

    public abstract void showError(CoroutineState.Error error);

}
