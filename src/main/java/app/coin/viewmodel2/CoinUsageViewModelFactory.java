/*
 * Builds the coin usage view model from three dependencies given once at construction, passing the
 * same instances to every model it creates.
 */
package app.coin.viewmodel2;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.coin.GetCoinUsageInfo;

import app.di7.d_2;

public final class CoinUsageViewModelFactory implements ViewModelProvider.Factory {
    public final GetCoinUsageInfo coinUsageInfo;
    public final LocalePreferences useCase;
    public final UserSessionRepository repository;

    public CoinUsageViewModelFactory(LocalePreferences localePreferences, UserSessionRepository userSessionRepository, GetCoinUsageInfo getCoinUsageInfo) {
        this.useCase = localePreferences;
        this.repository = userSessionRepository;
        this.coinUsageInfo = getCoinUsageInfo;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        d_2.checkNotNullParameter(modelClass, "modelClass");
        // Accepts CoinUsageViewModel or any supertype such as ViewModel. Asking for
        // CoinUsageViewModelImpl itself, or for an unrelated class, fails this check and throws
        // IllegalStateException.
        if (modelClass.isAssignableFrom(CoinUsageViewModel.class)) {
            return new CoinUsageViewModelImpl(this.useCase, this.repository, this.coinUsageInfo);
        }
        throw new IllegalStateException();
    }
}
