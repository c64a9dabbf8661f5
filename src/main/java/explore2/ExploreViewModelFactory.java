/*
 * Factory that a ViewModelProvider calls to build the explore view model. It holds the five
 * dependencies and passes them through unchanged, building a new ExploreViewModel on each
 * successful create call.
 */
package explore2;

import app.auth.UserSessionRepository;

import helpers.KotlinHelpers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.explore.GetStateExplorePreference;
import com.lorvarix.library.domain.explore.SetExplorePreference;
import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

public final class ExploreViewModelFactory implements ViewModelProvider.Factory {
    public final GetStateExplorePreference getStateExplorePreference;
    public final GetStateMainNavigation getStateMainNavigation;
    public final SetExplorePreference setExplorePreference;
    public final SyncUserAdultPreference syncUserAdultPreference;
    public final UserSessionRepository userViewModel;

    public ExploreViewModelFactory(UserSessionRepository userViewModel, SyncUserAdultPreference syncUserAdultPreference, GetStateMainNavigation getStateMainNavigation, SetExplorePreference setExplorePreference, GetStateExplorePreference getStateExplorePreference) {
        this.userViewModel = userViewModel;
        this.syncUserAdultPreference = syncUserAdultPreference;
        this.getStateMainNavigation = getStateMainNavigation;
        this.setExplorePreference = setExplorePreference;
        this.getStateExplorePreference = getStateExplorePreference;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        KotlinHelpers.checkNotNullParameter(modelClass, "modelClass");
        // The test asks whether the requested class is FilterViewModel or a supertype of it.
        // Asking for FilterViewModel passes, while asking for ExploreViewModel itself fails the
        // test and throws below.
        if (modelClass.isAssignableFrom(FilterViewModel.class)) {
            return new ExploreViewModel(this.userViewModel, this.syncUserAdultPreference, this.getStateMainNavigation, this.setExplorePreference, this.getStateExplorePreference);
        }
        // Any class that fails the test ends here with an IllegalStateException that carries no
        // message.
        throw new IllegalStateException();
    }
}
