/*
 * Creates CoinChargeViewModelImpl instances for a ViewModelProvider from the three dependencies
 * passed to its constructor.
 */
package app.coin.viewmodel;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.LocalePreferences;

import app.di7.RuntimeHelpers;

import com.lorvarix.library.domain.coin.GetCoinChargeInfo;

public final class CoinChargeViewModelFactory implements ViewModelProvider.Factory {
    public final LocalePreferences repository;
    public final UserSessionRepository userViewModel;
    public final GetCoinChargeInfo coinChargeInfo;

    public CoinChargeViewModelFactory(LocalePreferences repository, UserSessionRepository userViewModel, GetCoinChargeInfo getCoinChargeInfo) {
        this.repository = repository;
        this.userViewModel = userViewModel;
        this.coinChargeInfo = getCoinChargeInfo;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        RuntimeHelpers.checkParameterNotNull(modelClass, "modelClass");
        // isAssignableFrom accepts CoinChargeViewModel or any of its supertypes, such as
        // ViewModel; asking for CoinChargeViewModelImpl.class fails this test and throws
        // IllegalStateException with no message.
        if (modelClass.isAssignableFrom(CoinChargeViewModel.class)) {
            // A new instance on every call; reusing it is left to the ViewModelProvider.
            return new CoinChargeViewModelImpl(repository, userViewModel, coinChargeInfo);
        }
        throw new IllegalStateException();
    }
}
