/*
 * Dagger factory that resolves the set and get ranking preference use cases and wraps them in a
 * new RankingViewModelFactory on each get call.
 */
package app.ranking4;

import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ranking2.RankingViewModelFactory;
import com.lorvarix.library.domain.ranking.GetRankingPreference;
import com.lorvarix.library.domain.ranking.SetRankingPreference;

public final class RankingPreferenceProvider implements Factory {
    public final UseCaseRegistry module;
    public final Provider setRankingPreferenceProvider;
    public final Provider getRankingPreferenceProvider;

    public RankingPreferenceProvider(UseCaseRegistry module, Provider setRankingPreferenceProvider, Provider getRankingPreferenceProvider) {
        this.module = module;
        this.setRankingPreferenceProvider = setRankingPreferenceProvider;
        this.getRankingPreferenceProvider = getRankingPreferenceProvider;
    }

    @Override
    public final Object get() {
        // The setter is resolved first and the getter second, matching the RankingViewModelFactory
        // argument order. A provider that yields an object of another class fails with
        // ClassCastException at its cast.
        SetRankingPreference setRankingPreference = (SetRankingPreference) this.setRankingPreferenceProvider.get();
        GetRankingPreference getRankingPreference = (GetRankingPreference) this.getRankingPreferenceProvider.get();
        // Called only so that a null module throws NullPointerException before the dependency
        // checks run.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(setRankingPreference, "setRankingPreference");
        Intrinsics.checkNotNullParameter(getRankingPreference, "getRankingPreference");
        return new RankingViewModelFactory(setRankingPreference, getRankingPreference);
    }
}
