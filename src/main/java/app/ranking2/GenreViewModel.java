/*
 * View model that holds a genre selection and a ranking selection as MutableLiveData. It derives a
 * title and subtitle stream for each selection through Transformations.map with functions from
 * GenreTransformations, and passes each selection through ErrorLiveDataUtils.switchToErrors for
 * the exposed selection streams. load decides which of the two selections receives the coroutine's
 * result and posts CoroutineState.Success to the other one. It then starts LoadRankingSetLambda in
 * viewModelScope, so the work is tied to this view model's lifetime. The user session, store and
 * use case fields are stored for that coroutine and are not read elsewhere in this class.
 */
package app.ranking2;

import app.auth.UserSessionRepository;
import app.di7.KotlinRuntime;
import app.notification3.GenreTransformations;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.ranking.GetRankingSet;

import errorlivedata.ErrorLiveDataUtils;
import kotlin.NoWhenBranchMatchedException;

public final class GenreViewModel extends GenreViewModelBase {
    public final UserSessionRepository userViewModel;
    public final Store store;
    public final GetGenres genres;
    public final GetRankingSet ranking;
    public final MutableLiveData genreState;
    public final MutableLiveData genreSelection;
    public final MutableLiveData rankingSelection;
    public final MutableLiveData _genreState;
    public final LiveData genreSelectionData;
    public final LiveData genreTitle;
    public final LiveData genreSubtitle;
    public final LiveData rankingSelectionData;
    public final LiveData rankingTitle;
    public final LiveData rankingSubtitle;

    public GenreViewModel(UserSessionRepository userSessionRepository, Store store, GetGenres getGenres, GetRankingSet getRankingSet) {
        this.userViewModel = userSessionRepository;
        this.store = store;
        this.genres = getGenres;
        this.ranking = getRankingSet;
        this.genreState = new MutableLiveData<>();
        this.genreSelection = new MutableLiveData<>();
        this.rankingSelection = new MutableLiveData<>();
        // _genreState is the same object as genreState, not a copy, so a value set through
        // getGenreState is what any holder of either reference observes.
        this._genreState = this.genreState;
        // Both derived selection streams are built once in the constructor and wrap the mutable
        // selections, so later postValue calls on genreSelection or rankingSelection flow through
        // them.
        this.genreSelectionData = ErrorLiveDataUtils.switchToErrors(this.genreSelection);
        // Transformations.map reapplies its function to each new genreSelection value, and only
        // while the resulting LiveData has an active observer.
        this.genreTitle = Transformations.map(this.genreSelection, GenreTransformations.GENRE_TITLE);
        this.genreSubtitle = Transformations.map(this.genreSelection, GenreTransformations.GENRE_SUBTITLE);
        this.rankingSelectionData = ErrorLiveDataUtils.switchToErrors(this.rankingSelection);
        this.rankingTitle = Transformations.map(this.rankingSelection, GenreTransformations.RANKING_TITLE);
        this.rankingSubtitle = Transformations.map(this.rankingSelection, GenreTransformations.RANKING_SUBTITLE);
    }

    /**
     * fetchRankings alone picks the branch; fetchGenres is only forwarded to the coroutine.
     * Example: load("g", false, true) posts Success to genreSelection and makes rankingSelection
     * the target, while load("g", true, false) posts Success to rankingSelection and targets
     * genreSelection.
     */
    @Override
    public void load(String genreId, boolean fetchGenres, boolean fetchRankings) {
        MutableLiveData target;
        KotlinRuntime.checkNotNullParameter(genreId, "genreId");
        MutableLiveData genreSelection = this.genreSelection;
        // postValue hands the value to the main thread later, so an observer may not see this
        // Success until after the launch below has started.
        if (fetchRankings) {
            genreSelection.postValue(CoroutineState.Success.INSTANCE);
            target = this.rankingSelection;
        } else {
            if (fetchRankings) {
                throw new NoWhenBranchMatchedException();
            }
            this.rankingSelection.postValue(CoroutineState.Success.INSTANCE);
            target = genreSelection;
        }
        // The launched lambda receives the chosen target plus every argument of load, so the
        // result is delivered into whichever selection was not just set to Success.
        KotlinRuntime.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadRankingSetLambda(target, this, genreId, fetchGenres, fetchRankings), 3);
    }

    @Override
    public MutableLiveData getGenreState() {
        return this._genreState;
    }

    @Override
    public LiveData getGenreSelection() {
        return this.genreSelectionData;
    }

    @Override
    public LiveData getRankingSelection() {
        return this.rankingSelectionData;
    }

    @Override
    public LiveData getGenreSubtitle() {
        return this.genreSubtitle;
    }

    @Override
    public LiveData getGenreTitle() {
        return this.genreTitle;
    }

    @Override
    public LiveData getRankingSubtitle() {
        return this.rankingSubtitle;
    }

    @Override
    public LiveData getRankingTitle() {
        return this.rankingTitle;
    }
}
