/*
 * ViewModelProvider factory that builds a new RankingYearsViewModel from its three stored
 * dependencies on each create call.
 */
package app.loader;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.ranking.detail.GetRankingYears;

public final class RankingYearsViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final LocalePreferences rankingRepository;
    public final GetRankingYears getRankingYears;

    public RankingYearsViewModelFactory(
            UserSessionRepository userViewModel,
            LocalePreferences rankingRepository,
            GetRankingYears getRankingYears) {
        this.userViewModel = userViewModel;
        this.rankingRepository = rankingRepository;
        this.getRankingYears = getRankingYears;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // Passes only for RankingYearsViewModelBase or a supertype such as ViewModel.class;
        // requesting RankingYearsViewModel.class throws IllegalStateException.
        if (!modelClass.isAssignableFrom(RankingYearsViewModelBase.class)) {
            throw new IllegalStateException();
        }
        return new RankingYearsViewModel(userViewModel, rankingRepository, getRankingYears);
    }
}
