/*
 * ViewModelProvider factory that builds a new RankingDetailViewModel from its three stored
 * dependencies on each create call.
 */
package app.loader;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.ranking.detail.GetRankingPaging;

public final class RankingDetailViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final GetGenres getGenres;
    public final GetRankingPaging getRankingPaging;

    public RankingDetailViewModelFactory(
            UserSessionRepository userViewModel, GetGenres getGenres, GetRankingPaging getRankingPaging) {
        this.userViewModel = userViewModel;
        this.getGenres = getGenres;
        this.getRankingPaging = getRankingPaging;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // Passes only for RankingDetailViewModelBase or a supertype such as ViewModel.class;
        // requesting RankingDetailViewModel.class throws IllegalStateException.
        if (!modelClass.isAssignableFrom(RankingDetailViewModelBase.class)) {
            throw new IllegalStateException();
        }
        return new RankingDetailViewModel(userViewModel, getGenres, getRankingPaging);
    }
}
