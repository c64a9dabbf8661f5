/*
 * Creates the ZaldaRoViewModel with the user session, the setter and the state getter for the
 * preference. It only accepts a requested class that ZaldaRoViewModelBase can be assigned to.
 */
package app.weltemex;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.series.recent.GetStateZaldaRoPreference;
import com.lorvarix.library.domain.series.recent.SetZaldaRoPreference;

public final class ZaldaRoViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final SetZaldaRoPreference setPreference;
    public final GetStateZaldaRoPreference getStatePreference;

    public ZaldaRoViewModelFactory(UserSessionRepository userViewModel, SetZaldaRoPreference setPreference, GetStateZaldaRoPreference getStatePreference) {

        this.userViewModel = userViewModel;
        this.setPreference = setPreference;
        this.getStatePreference = getStatePreference;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The check runs in reverse of the usual direction. Requesting ViewModel.class or
        // ZaldaRoViewModelBase.class passes, while a class declared as extending
        // ZaldaRoViewModelBase fails, because the base is not an instance of its subclass. The
        // failure throws IllegalStateException with no message.
        if (!modelClass.isAssignableFrom(ZaldaRoViewModelBase.class)) {
            throw new IllegalStateException();
        } else {
            // Each call builds a new instance sharing the same three dependencies held by this
            // factory.
            return new ZaldaRoViewModel(this.userViewModel, this.setPreference, this.getStatePreference);
        }
    }
}
