/*
 * Declares the ranking screen's view-model contract: expose the genre list as live data and load
 * the ranking for one genre.
 */
package app.ranking;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class AbstractRankingViewModel extends ViewModel {

    @NonNull
    public abstract MutableLiveData getGenresLiveData();

    public abstract void loadRanking(@NonNull String genreId);
}
