/*
 * Holds the ranking screen's state in two live-data holders, one for the genre list and one for
 * the ranking set. loadRanking starts a LoadRankingLambda coroutine in the view-model scope for
 * the chosen genre. The four collaborators arrive through the constructor and are kept for that
 * loading work. The constructor also maps both holders through StatePredicate matchers and an
 * error switch.
 */
package app.ranking;

import app.auth.UserSessionRepository;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.ranking.GetNewRankingSet;

import errorlivedata.ErrorLiveDataUtils;
import app.pages.StatePredicate;

public final class RankingViewModel extends AbstractRankingViewModel {

    @NonNull
    public final UserSessionRepository userViewModel;

    @NonNull
    public final Store store;

    @NonNull
    public final GetGenres getGenres;

    @NonNull
    public final GetNewRankingSet getNewRankingSet;

    /**
     * _genres and genres are the same object, so values posted through either are seen by
     * observers of getGenresLiveData.
     */
    public final MutableLiveData _genres = new MutableLiveData();

    public final MutableLiveData genres = _genres;

    /**
     * Ranking-set holder; the constructor builds its error, start and success mappings from it.
     */
    public final MutableLiveData _rankingSet = new MutableLiveData();

    @NonNull
    @Override
    public final MutableLiveData getGenresLiveData() {
        return this.genres;
    }

    @Override
    public final void loadRanking(@NonNull String genreId) {
        li.d_2.checkNotNullParameter(genreId, "genreId");
        // The coroutine runs in the view-model scope, so it is cancelled when the view model is
        // cleared; this call returns at once without waiting for the load.
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadRankingLambda(this, genreId, null), 3);
    }

    public RankingViewModel(@NonNull UserSessionRepository userViewModel, @NonNull Store store, @NonNull GetGenres getGenres, @NonNull GetNewRankingSet getNewRankingSet) {
        super();
        li.d_2.checkNotNullParameter(userViewModel, "userViewModel");
        li.d_2.checkNotNullParameter(store, "store");
        li.d_2.checkNotNullParameter(getGenres, "getGenres");
        li.d_2.checkNotNullParameter(getNewRankingSet, "getNewRankingSet");
        this.userViewModel = userViewModel;
        this.store = store;
        this.getGenres = getGenres;
        this.getNewRankingSet = getNewRankingSet;
        // Each mapping here applies a StatePredicate matcher to every value its source holder
        // emits: two read _rankingSet and one reads genres.
        ErrorLiveDataUtils.switchToErrors(_rankingSet);
        Transformations.map(_rankingSet, StatePredicate.Companion.getMatchStart1());
        Transformations.map(_rankingSet, StatePredicate.Companion.getMatchSuccess0());
        Transformations.map(genres, StatePredicate.Companion.getMatchEmpty17());
    }
}
