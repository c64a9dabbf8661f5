/*
 * Dagger factory that produces a RankingYearsViewModelFactory: each get asks the three providers
 * for fresh values, casts them to the user session repository, locale preferences and
 * GetRankingYears, checks each against null under its parameter name, and hands them to the new
 * factory.
 */
package app.ranking3;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.ranking.detail.GetRankingYears;

import app.loader.RankingYearsViewModelFactory;
import app.binding2.LocalePreferences;
import app.di7.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RankingYearsFactory implements Factory {
    public final Provider getRankingYearsProvider;
    public final Provider localeProvider;
    public final RankingYearsModule module;
    public final Provider userViewModelProvider;

    /**
     * Argument order matters: user session, locale, then ranking years providers; a wrong order is
     * caught only when get casts the values.
     */
    public RankingYearsFactory(RankingYearsModule rankingYearsModule, Provider provider2, Provider provider22, Provider provider23) {
        this.module = rankingYearsModule;
        this.userViewModelProvider = provider2;
        this.localeProvider = provider22;
        this.getRankingYearsProvider = provider23;
    }

    @Override
    public final Object get() {
        UserSessionRepository userSessionRepositoryImpl = (UserSessionRepository) this.userViewModelProvider.get();
        LocalePreferences sharedPreferencesLocaleRepository = (LocalePreferences) this.localeProvider.get();
        GetRankingYears years = (GetRankingYears) this.getRankingYearsProvider.get();
        RankingYearsModule rankingYearsModule = this.module;
        // Calling getClass() on the module throws if it is null; the module contributes nothing
        // else.
        rankingYearsModule.getClass();
        Intrinsics.checkNotNullParameter(userSessionRepositoryImpl, "userViewModel");
        Intrinsics.checkNotNullParameter(sharedPreferencesLocaleRepository, "locale");
        Intrinsics.checkNotNullParameter(years, "getRankingYears");
        return new RankingYearsViewModelFactory(userSessionRepositoryImpl, sharedPreferencesLocaleRepository, years);
    }
}
