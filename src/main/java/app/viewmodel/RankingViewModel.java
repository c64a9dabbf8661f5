/*
 * Abstract contract for a ranking screen ViewModel. Callers supply a genre, ranking type and query
 * and ask for a ranking fetch, then observe the outcome through LiveData getters. Two of those
 * getters, genre and excluded state, are typed as MutableLiveData, so callers can also write them.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.data.core.ranking.RankingType;

import java.util.List;

public abstract class RankingViewModel extends ViewModel {

    public abstract void fetchRanking(Genre genre, RankingType rankingType, List list);

    public abstract MutableLiveData getGenreState();

    public abstract MutableLiveData getExcludedState();

    public abstract LiveData getRankingState();

    public abstract LiveData getSelectedState();

    public abstract LiveData getTitleState();

    public abstract void setRankingType(RankingType rankingType);

    public abstract LiveData getFilterState();

    public abstract LiveData getSortState();

    public abstract void setQuery(String query);
}
