/*
 * Dagger factory that, on each get, pulls locale preferences, the user session repository and the
 * coin charge info use case from their providers. It then builds a new CoinChargeViewModelFactory
 * from those three values.
 */
package coin;

import app.auth.UserSessionRepository;

import app.coin.viewmodel.CoinChargeViewModelFactory;

import com.lorvarix.library.domain.coin.GetCoinChargeInfo;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import app.binding2.LocalePreferences;

import javax.inject.Provider;

public final class CoinChargeViewModelProvider implements Factory {
    public final CoinViewModelFactory factory;
    public final Provider localeProvider;
    public final Provider userViewModelProvider;
    public final Provider coinChargeInfoProvider;

    public CoinChargeViewModelProvider(CoinViewModelFactory app, Provider locale, Provider userViewModel, Provider coinChargeInfo) {
        this.factory = app;
        this.localeProvider = locale;
        this.userViewModelProvider = userViewModel;
        this.coinChargeInfoProvider = coinChargeInfo;
    }

    @Override
    public final Object get() {
        // The providers are queried on every get, so each dependency's scoping decides whether
        // instances are shared between calls.
        LocalePreferences locale = (LocalePreferences) localeProvider.get();
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetCoinChargeInfo getCoinChargeInfo = (GetCoinChargeInfo) coinChargeInfoProvider.get();
        this.factory.getClass();
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
        Intrinsics.checkNotNullParameter(getCoinChargeInfo, "getCoinChargeInfo");
        // A new factory is built per call; nothing is cached here.
        return new CoinChargeViewModelFactory(locale, userViewModel, getCoinChargeInfo);
    }
}
