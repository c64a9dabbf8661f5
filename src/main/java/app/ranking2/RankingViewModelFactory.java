/*
 * ViewModelProvider.Factory that keeps a SetRankingPreference and a GetRankingPreference use case
 * and passes both to a new RankingViewModel on each accepted create call.
 */
package app.ranking2;

import app.di7.KotlinRuntime;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.ranking.GetRankingPreference;
import com.lorvarix.library.domain.ranking.SetRankingPreference;

public final class RankingViewModelFactory implements ViewModelProvider.Factory {
    public final SetRankingPreference setRankingPreference;
    public final GetRankingPreference getRankingPreference;

    public RankingViewModelFactory(SetRankingPreference setRankingPreference, GetRankingPreference getRankingPreference) {
        this.setRankingPreference = setRankingPreference;
        this.getRankingPreference = getRankingPreference;
    }

    @Override
    public ViewModel create(Class modelClass) {
        KotlinRuntime.checkNotNullParameter(modelClass, "modelClass");
        // Only RankingViewModelBase or one of its supertypes passes; any other requested class,
        // including a subclass, ends in IllegalStateException.
        if (modelClass.isAssignableFrom(RankingViewModelBase.class)) {
            return new RankingViewModel(this.setRankingPreference, this.getRankingPreference);
        }
        throw new IllegalStateException();
    }
}
