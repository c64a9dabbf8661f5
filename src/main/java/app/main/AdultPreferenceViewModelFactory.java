/*
 * Factory that creates AdultPreferenceViewModel from the session repository, the adult-preference
 * sync use case and the main navigation use case it holds, with a new instance on every create
 * call.
 */
package app.main;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.main.GetStateMainNavigation;
import com.lorvarix.library.domain.user.SyncUserAdultPreference;

public final class AdultPreferenceViewModelFactory implements ViewModelProvider.Factory {
   public final UserSessionRepository userRepository;
   public final SyncUserAdultPreference syncAdultPreference;
   public final GetStateMainNavigation getMainNavigation;

   public AdultPreferenceViewModelFactory(UserSessionRepository userRepository, SyncUserAdultPreference syncAdultPreference, GetStateMainNavigation getMainNavigation) {
      this.userRepository = userRepository;
      this.syncAdultPreference = syncAdultPreference;
      this.getMainNavigation = getMainNavigation;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      li.d_2.checkNotNullParameter(modelClass, "modelClass");
      // The test passes only for AdultPreferenceViewModelBase or a supertype such as ViewModel.
      // Requesting AdultPreferenceViewModel.class itself fails and throws IllegalStateException.
      if (modelClass.isAssignableFrom(AdultPreferenceViewModelBase.class)) {
         return (ViewModel)(new AdultPreferenceViewModel(this.userRepository, this.syncAdultPreference, this.getMainNavigation));
      } else {
         throw new IllegalStateException();
      }
   }
}
