package app.browse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.genre.Genre;

/**
 * GenreListViewModelFactory satisfies requests for this type with BrowseViewModel. The last four
 * getters hand out writable holders, so any holder of this view model can push values into them.
 */
public abstract class GenreListViewModel extends ViewModel {
    public abstract LiveData getGenres();

    public abstract LiveData getGenresRetryVisible();

    public abstract LiveData getGenresState();

    public abstract LiveData getGenresVisible();

    public abstract LiveData getRankingItems();

    public abstract LiveData getRankingPaging();

    public abstract LiveData getRankingState();

    public abstract void selectGenre(Genre genre);

    public abstract void setFilter(String filter);

    public abstract void setLoading(boolean loading);

    public abstract void setQuery(String query);

    public abstract MutableLiveData getGenresData();

    public abstract MutableLiveData getRankingItemsData();

    public abstract MutableLiveData getRankingPagingData();

    public abstract MediatorLiveData getGenresStateSource();
}
