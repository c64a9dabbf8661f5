/*
 * Abstract contract for a ViewModel that tracks a chosen genre and ranking type, with a setter for
 * each and a LiveData getter to observe each.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.data.core.ranking.RankingType;

public abstract class GenreRankingViewModel extends ViewModel {

    public abstract void selectGenre(Genre genre);

    public abstract void selectRankingType(RankingType rankingType);

    public abstract MutableLiveData genre();

    public abstract MutableLiveData rankingType();
}
