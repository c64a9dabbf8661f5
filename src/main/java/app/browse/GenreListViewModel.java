/*
 * Declares what a genre browsing screen observes and drives. It covers genres, a ranking list with
 * paging, and an empty flag. Filters and content each have an error, a loading flag and a loaded
 * flag. Callers push input through genre selection, filter, query, loading and loadGenre calls.
 * Beside the read-only LiveData getters sit getters that hand out writable MutableLiveData and
 * MediatorLiveData holders.
 */
package app.browse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.genre.Genre;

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

    /**
     * These three return writable holders, so anything holding the view model can set genres,
     * ranking items or ranking paging directly.
     */
    public abstract MutableLiveData getGenresData();

    public abstract MutableLiveData getRankingItemsData();

    public abstract MutableLiveData getRankingPagingData();

    /**
     * A MediatorLiveData lets the implementation derive the genres state by merging other LiveData
     * sources.
     */
    public abstract MediatorLiveData getGenresStateSource();

    /** The selected genre. */
    public abstract LiveData<Genre> getUserId();

    /** Loads the ranking and the books of a genre. */
    public abstract void loadGenre(String genreId);

    /** The genres as filter rows. */
    public abstract LiveData<java.util.ArrayList<app.ui.components.FilterItem>> getLegacyUser();

    /** The book ranking of the selected genre. */
    public abstract LiveData<java.util.List<com.lorvarix.library.data.core.comic.RankingComic>> isAdult();

    /** The books of the selected genre. */
    public abstract LiveData<java.util.List<com.lorvarix.library.data.core.comic.Comic>> getSyncError();

    public abstract LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error> getFilterError();

    public abstract LiveData<Boolean> getFilterLoading();

    public abstract LiveData<Boolean> getFiltersLoaded();

    public abstract LiveData<com.lorvarix.library.core.coroutines.CoroutineState.Error> getContentError();

    public abstract LiveData<Boolean> getContentLoading();

    public abstract LiveData<Boolean> getContentLoaded();

    public abstract LiveData<Boolean> getEmpty();
}
