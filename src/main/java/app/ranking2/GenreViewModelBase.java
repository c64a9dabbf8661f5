/*
 * Abstract view model contract for a genre screen. It exposes a mutable genre state, read-only
 * genre and ranking selection streams, a title and subtitle for each selection, and a load trigger
 * that implementations run with a genre id and two fetch flags.
 */
package app.ranking2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class GenreViewModelBase extends ViewModel {
    public abstract MutableLiveData getGenreState();

    public abstract LiveData getGenreSelection();

    public abstract LiveData getGenreSubtitle();

    public abstract LiveData getGenreTitle();

    public abstract LiveData getRankingSelection();

    public abstract LiveData getRankingSubtitle();

    public abstract LiveData getRankingTitle();

    /**
     * genreId is required and non-null in the shown implementation; the two flags let a caller
     * pick what to fetch.
     */
    public abstract void load(String genreId, boolean fetchGenres, boolean fetchRankings);
}
