/*
 * ViewModelProvider factory that builds a new BalanceViewModel from the stored
 * UserSessionRepository on each create call.
 */
package app.balance;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class UserBalanceViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;

    public UserBalanceViewModelFactory(UserSessionRepository userViewModel) {
        this.userViewModel = userViewModel;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // Passes only for BalanceViewModelBase or one of its supertypes, such as ViewModel.class;
        // any subtype class throws IllegalStateException.
        if (!modelClass.isAssignableFrom(BalanceViewModelBase.class)) {
            throw new IllegalStateException();
        }
        return new BalanceViewModel(userViewModel);
    }
}
