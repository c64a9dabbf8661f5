/*
 * Declares the genre tab contract: callers pick a genre and a sort key, drive load, refresh, retry
 * and clear, and observe the genres, the selected genre, the genre list, loading and error; it
 * also implements BalanceSource.
 */
package app.free.comics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.main2.BalanceSource;

import com.lorvarix.library.data.core.genre.Genre;

public abstract class FreeGenreViewModel extends ViewModel implements BalanceSource {
    public abstract void selectGenre(Genre genre);

    public abstract void selectSort(String sort);

    public abstract void load();

    public abstract void refresh();

    public abstract void retry();

    public abstract void clear();

    public abstract MutableLiveData getGenres();

    public abstract MutableLiveData getSelectedGenre();

    public abstract LiveData getGenreList();

    public abstract LiveData getLoading();

    public abstract MutableLiveData getError();
}
