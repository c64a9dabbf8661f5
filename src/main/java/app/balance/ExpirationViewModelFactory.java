/*
 * ViewModelProvider factory that keeps three dependencies and builds a new ExpirationViewModel
 * from them on each create call.
 */
package app.balance;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.coin.GetExpirationSchedules;
import com.lorvarix.library.domain.coin.GetRestrictionContentInfo;

public final class ExpirationViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final GetExpirationSchedules getExpirationSchedules;
    public final GetRestrictionContentInfo getRestrictionContentInfo;

    public ExpirationViewModelFactory(
            UserSessionRepository userViewModel,
            GetExpirationSchedules getExpirationSchedules,
            GetRestrictionContentInfo getRestrictionContentInfo) {
        this.userViewModel = userViewModel;
        this.getExpirationSchedules = getExpirationSchedules;
        this.getRestrictionContentInfo = getRestrictionContentInfo;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom passes only when modelClass is CoinViewModelBase or one of its
        // supertypes, such as ViewModel.class. ExpirationViewModel.class is a subtype, so
        // requesting it throws an IllegalStateException with no message.
        if (!modelClass.isAssignableFrom(CoinViewModelBase.class)) {
            throw new IllegalStateException();
        }
        return new ExpirationViewModel(userViewModel, getExpirationSchedules, getRestrictionContentInfo);
    }
}
