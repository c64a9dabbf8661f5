/*
 * Abstract view model contract for a ranking list. It exposes items, load, error and
 * selected-genre streams, setters for loading and error display, and triggers for selecting a
 * genre, loading more and refreshing.
 */
package app.ranking2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.genre.Genre;

public abstract class RankingViewModelBase extends ViewModel {
    public abstract LiveData getRankingItems();

    public abstract MutableLiveData getRankingLoadState();

    public abstract MutableLiveData getRankingErrorState();

    public abstract MutableLiveData getRankingSelectedGenre();

    /**
     * These setters let outside code push loading and error state in, rather than having it come
     * only from the view model's own loading.
     */
    public abstract void setLoading(boolean loading);

    public abstract void showError(CoroutineState.Error error);

    public abstract void selectGenre(Genre genre);

    public abstract void loadMore();

    public abstract void refresh();
}
