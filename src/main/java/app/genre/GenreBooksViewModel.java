/*
 * Abstract contract for a genre book-list screen. setGenre, setAdultFilter, setKeyword and refresh
 * drive it, and its state comes back as untyped LiveData. GenreBooksViewModelFactory answers
 * requests for this type with a GenreViewModel.
 */
package app.genre;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.genre.Genre;

public abstract class GenreBooksViewModel extends ViewModel {

    public abstract LiveData getGenres();

    public abstract LiveData getBooks();

    public abstract void setGenre(Genre genre);
    public abstract void setAdultFilter(boolean adultFilter);
    public abstract void setKeyword(String keyword);

    public abstract LiveData getBooksLiveData();
    public abstract LiveData getLoading();
    public abstract LiveData getError();
    public abstract LiveData getEmpty();

    /**
     * Paging state, scroll position and sort state are MutableLiveData, so the screen can write
     * them back as well as observe them.
     */
    public abstract MutableLiveData getPagingState();
    public abstract LiveData getRefreshState();
    public abstract LiveData getHasMore();

    public abstract MutableLiveData getScrollPosition();

    public abstract LiveData getSelectedGenre();

    public abstract LiveData getTitle();
    public abstract LiveData getFilterState();

    public abstract MutableLiveData getSortState();
    public abstract LiveData getGenreList();

    public abstract LiveData getFooter();

    public abstract void refresh();
}
