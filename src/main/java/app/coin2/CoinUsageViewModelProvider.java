/*
 * Builds a CoinUsageViewModelFactory when the dependency graph asks for it. Each call to get pulls
 * the locale preferences, user session repository and coin-usage use case from their own
 * providers, checks each for null, and wraps them in a new factory. The module is held but only
 * checked for null.
 */
package app.coin2;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.coin.viewmodel2.CoinUsageViewModelFactory;
import app.di7.Intrinsics;

import com.lorvarix.library.domain.coin.GetCoinUsageInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CoinUsageViewModelProvider implements Factory {
    public final ComicsModule module;
    public final Provider localeProvider;
    public final Provider userViewModelProvider;
    public final Provider getCoinUsageInfoProvider;

    public CoinUsageViewModelProvider(ComicsModule module, Provider localeProvider, Provider userViewModelProvider, Provider getCoinUsageInfoProvider) {

        this.module = module;
        this.localeProvider = localeProvider;
        this.userViewModelProvider = userViewModelProvider;
        this.getCoinUsageInfoProvider = getCoinUsageInfoProvider;
    }

    @Override
    public final Object get() {
        LocalePreferences locale = (LocalePreferences) localeProvider.get();
        UserSessionRepository userViewModel = (UserSessionRepository) this.userViewModelProvider.get();
        GetCoinUsageInfo getCoinUsageInfo = (GetCoinUsageInfo) this.getCoinUsageInfoProvider.get();
        // This call's only effect is to throw NullPointerException if the module is null, so a
        // missing module fails here before any factory is built.
        module.getClass();
        // The three checks run after all providers are read, so a null from any provider fails
        // with that argument's name and no factory is created.
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
        Intrinsics.checkNotNullParameter(getCoinUsageInfo, "getCoinUsageInfo");
        return new CoinUsageViewModelFactory(locale, userViewModel, getCoinUsageInfo);
    }
}
