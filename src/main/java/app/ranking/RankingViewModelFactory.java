/*
 * Builds the ranking view model for a ViewModelProvider. The four dependencies captured at
 * construction go unchanged into each new RankingViewModel, and any requested class that fails the
 * type check is rejected with an exception.
 */
package app.ranking;

import app.auth.UserSessionRepository;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.ranking.GetNewRankingSet;

public final class RankingViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository userViewModel;
    public final Store store;
    public final GetGenres getGenres;
    public final GetNewRankingSet getNewRankingSet;

    /**
     * Dependencies are stored as given and shared by every view model this factory creates.
     */
    public RankingViewModelFactory(final UserSessionRepository userViewModel, final Store store, final GetGenres getGenres, final GetNewRankingSet getNewRankingSet) {
        this.userViewModel = userViewModel;
        this.store = store;
        this.getGenres = getGenres;
        this.getNewRankingSet = getNewRankingSet;
    }

    @NonNull
    @Override
    public final ViewModel create(@NonNull Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // Passes when modelClass is AbstractRankingViewModel or one of its supertypes, such as
        // ViewModel; each passing request gets a new RankingViewModel.
        if (modelClass.isAssignableFrom(AbstractRankingViewModel.class)) {
            return new RankingViewModel(userViewModel, store, getGenres, getNewRankingSet);
        } else {
            throw new IllegalStateException();
        }
    }
}
